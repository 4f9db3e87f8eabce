/*
 * Supplies a view's outline, used for clipping and shadows, from one of two sources chosen by
 * mode. Mode 0 reads an OutlineParams object; any other mode reads corner radii from a
 * RoundFrameLayout. The target is cast on every getOutline call, so it must match the mode or a
 * ClassCastException is thrown.
 */
package app.ui.outline

import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewOutlineProvider
import com.talvalix.weishillqdeepls.view.RoundFrameLayout

class RoundOutlineProvider(@JvmField val target: Any, @JvmField val mode: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (mode) {
            0 -> {
                var width = view.width
                var height = view.height
                // A view that has not been laid out yet gets no outline set at all.
                if (width == 0 || height == 0) {
                    return
                }
                val params = target as OutlineParams
                // Example: a 100 by 50 view with radius 10 and hidden side 3 gives the rect from
                // 0,0 to 100,60. Its bottom corners round below the view's bottom edge, out of
                // sight, so only the top corners look rounded.
                if (params.radius > 0 && params.hiddenRadiusSide != 0) {
                    var left = 0
                    var top = 0
                    // push the corners of the hidden side (1 top, 2 right, 3 bottom, 4 left) out of the view
                    if (params.hiddenRadiusSide == 4) {
                        left = -params.radius
                    } else if (params.hiddenRadiusSide == 1) {
                        top = -params.radius
                    } else if (params.hiddenRadiusSide == 2) {
                        width += params.radius
                    } else if (params.hiddenRadiusSide == 3) {
                        height += params.radius
                    }
                    outline.setRoundRect(left, top, width, height, params.radius.toFloat())
                } else {
                    var l = params.outlineInsetLeft
                    var t = params.outlineInsetTop
                    var r = width - params.outlineInsetRight
                    // The height stays at least 1 pixel even when the insets exceed it; the width
                    // is clamped only in the padding branch below.
                    var b = Math.max(t + 1, height - params.outlineInsetBottom)
                    if (params.outlineExcludePadding) {
                        l += view.paddingLeft
                        t += view.paddingTop
                        r -= view.paddingRight
                        b -= view.paddingBottom
                        r = Math.max(l + 1, r)
                        b = Math.max(t + 1, b)
                    }
                    // The outline is opaque when there is no shadow elevation; otherwise it uses
                    // the configured shadow alpha.
                    outline.alpha = if (params.shadowElevation == 0) 1f else params.shadowAlpha
                    if (params.radius <= 0) {
                        outline.setRect(l, t, r, b)
                    } else {
                        outline.setRoundRect(l, t, r, b, params.radius.toFloat())
                    }
                }
            }
            else -> {
                val layout = target as RoundFrameLayout
                // When all four radii are equal a single round rect is enough, drawn with
                // cornerRadius as its radius.
                if (layout.topLeftRadius == layout.topRightRadius && layout.topRightRadius == layout.bottomRightRadius && layout.bottomRightRadius == layout.bottomLeftRadius) {
                    outline.setRoundRect(0, 0, view.width, view.height, layout.cornerRadius)
                } else {
                    val path = Path()
                    val rect = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
                    // The radii go in x,y pairs, clockwise from the top-left corner, the order
                    // Path.addRoundRect reads them.
                    path.addRoundRect(
                        rect,
                        floatArrayOf(
                            layout.topLeftRadius,
                            layout.topLeftRadius,
                            layout.topRightRadius,
                            layout.topRightRadius,
                            layout.bottomRightRadius,
                            layout.bottomRightRadius,
                            layout.bottomLeftRadius,
                            layout.bottomLeftRadius
                        ),
                        Path.Direction.CW
                    )
                    // setConvexPath needs a convex path, and a rounded rectangle is one.
                    outline.setConvexPath(path)
                }
            }
        }
    }

}
