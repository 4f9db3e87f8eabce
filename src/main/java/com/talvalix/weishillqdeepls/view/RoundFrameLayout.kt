/*
 * Draws a FrameLayout whose corners are rounded, each with its own radius, by one of two clipping
 * modes. When `roundClip` is false, the view relies on its outline with clip-to-outline. When it
 * is true, the children are drawn into an offscreen layer and masked with a rounded-rect path
 * using DST_IN. The radii come from XML or `setCornerRadius`; `updateOutline` and `updateClipPath`
 * turn them into the outline and the path, which size changes and draws refresh.
 */
package com.talvalix.weishillqdeepls.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import com.talvalix.weishillqdeepls.R

import app.ui.outline.RoundOutlineProvider

/**
 * 圆角 FrameLayout：
 * 1. 四角圆角可独立配置
 * 2. roundClip 为 false 时通过 Outline 裁剪，为 true 时通过 DST_IN 遮罩裁剪子视图
 */
class RoundFrameLayout( context: Context, attrs: AttributeSet?) : FrameLayout(context,attrs,0) {
    /**
     * Rounded-rect path rebuilt from the current size and radii, and used as the mask.
     */
    @JvmField
    val clipPath: Path = Path()
    @JvmField
    val clipRect: RectF = RectF()
    /**
     * Anti-aliased paint whose DST_IN mode keeps only the layer pixels covered by the path.
     */
    @JvmField
    val clipPaint: Paint = Paint()

    @JvmField
    var cornerRadius: Float = 0f
    @JvmField
    var topLeftRadius: Float = 0f
    @JvmField
    var topRightRadius: Float = 0f
    @JvmField
    var bottomLeftRadius: Float = 0f
    @JvmField
    var bottomRightRadius: Float = 0f
    @JvmField
    var roundClip: Boolean = false

    /** True when any corner is rounded: the outline and the mask both follow it. */
    private val hasRadius: Boolean
        get() = cornerRadius > 0f || topLeftRadius > 0f || topRightRadius > 0f
                || bottomLeftRadius > 0f || bottomRightRadius > 0f



    init {
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.roundFrameLayoutAttrs)
            cornerRadius = typedArray.getDimension(R.styleable.roundFrameLayoutAttrs_cornerRadius, cornerRadius)
            // Each corner attribute falls back to the shared cornerRadius already read, so setting
            // only cornerRadius rounds all four corners.
            topLeftRadius = typedArray.getDimension(R.styleable.roundFrameLayoutAttrs_topLeftRadius, cornerRadius)
            topRightRadius = typedArray.getDimension(R.styleable.roundFrameLayoutAttrs_topRightRadius, cornerRadius)
            bottomLeftRadius = typedArray.getDimension(R.styleable.roundFrameLayoutAttrs_bottomLeftRadius, cornerRadius)
            bottomRightRadius = typedArray.getDimension(R.styleable.roundFrameLayoutAttrs_bottomRightRadius, cornerRadius)
            roundClip = typedArray.getBoolean(R.styleable.roundFrameLayoutAttrs_roundClip, false)
            typedArray.recycle()
        }

        clipPaint.isAntiAlias = true
        clipPaint.isDither = true
        clipPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

        updateOutline()
        // The mask mode uses a hardware layer for the view.
        if (roundClip) {
            setLayerType(LAYER_TYPE_HARDWARE, null)
        }
    }

    /**
     * With no radius the default background outline is used and clip-to-outline is left as it was.
     * Otherwise the rounded provider is installed, and outline clipping is on only when the mask
     * mode is off.
     */
    fun updateOutline() {
        if (!hasRadius) {
            outlineProvider = ViewOutlineProvider.BACKGROUND
        }

        else {
            outlineProvider = RoundOutlineProvider(this, 1)
            clipToOutline = !roundClip
        }
    }

    fun updateClipPath() {
        clipPath.reset()
        clipRect.set(0f, 0f, width.toFloat(), height.toFloat())

        // Path.addRoundRect expects x/y radius pairs in clockwise corner order: top-left,
        // top-right, bottom-right, bottom-left.
        val radii = floatArrayOf(topLeftRadius,     topLeftRadius,
                                 topRightRadius,    topRightRadius,
                                 bottomRightRadius, bottomRightRadius,
                                 bottomLeftRadius,  bottomLeftRadius)
        clipPath.addRoundRect(clipRect, radii, Path.Direction.CW)
        clipPath.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The mask is applied when any radius is positive, as for the outline.
        if (roundClip && hasRadius) {
            updateClipPath()
            // The layer bounds match the view, so the DST_IN path afterwards trims only what the
            // children drew inside it.
            canvas.saveLayer(clipRect, null)
            super.dispatchDraw(canvas)
            canvas.drawPath(clipPath, clipPaint)

            canvas.restore()
        }
        else {
            super.dispatchDraw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // Makes the outline provider recompute its shape for the new size.
        invalidateOutline()
        if (roundClip) {
            updateClipPath()
        }
    }

    /**
     * Reuses the clip-children setter as a switch between the two rounding modes rather than
     * passing it to the parent, and swaps the layer type to match.
     */
    override fun setClipChildren(clipChildren: Boolean) {
        roundClip = clipChildren
        clipToOutline = !clipChildren
        if (clipChildren) {
            setLayerType(LAYER_TYPE_HARDWARE, null)
        }

        else {
            setLayerType(LAYER_TYPE_NONE, null)
        }

        invalidate()
    }

    fun setCornerRadius(dpValue: Float) {
        // Converts dp to pixels and overwrites all four corners; 8 dp at density 3.0 gives 24 px.
        cornerRadius = dpValue * context.resources.displayMetrics.density
        topLeftRadius = cornerRadius
        topRightRadius = cornerRadius
        bottomLeftRadius = cornerRadius
        bottomRightRadius = cornerRadius
        updateOutline()
        invalidate()
    }


}
