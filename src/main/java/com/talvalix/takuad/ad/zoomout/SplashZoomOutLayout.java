/*
 * A rounded, clipped frame the user can drag around that snaps to the left or right edge on
 * release. Dragging is tracked in the intercept pass, so child views still get the gesture unless
 * it travels beyond the touch slop, in which case the release is kept from them. maxX and maxY
 * bound the position; they are public and not assigned in this class.
 */
package com.talvalix.takuad.ad.zoomout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.tasks.TaskDispatcher;

public class SplashZoomOutLayout extends FrameLayout {
    /**
     * minBound is the smallest x and y the view may move to; touchSlop is the system distance a
     * gesture must exceed to count as a drag.
     */
    public final int minBound, touchSlop;
    /**
     * dx and dy hold the offset from the finger to the view's corner; the totals sum the absolute
     * distance moved on each axis.
     */
    public float dx, dy, totalMoveX, totalMoveY;
    public int maxX, maxY;

    public SplashZoomOutLayout(Context context, int minBound) {
        super(context);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(10.0F);
        setBackgroundDrawable(drawable);
        setClipToOutline(true);
        this.minBound = minBound;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        /* 在系统完成measure、布局之后 调用可以保证在view的尺寸大小有值 */
        post(new TaskDispatcher(this, 17));
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Storing view position minus raw finger position lets later events place the view
                // at raw plus offset, keeping the grab point under the finger.
                dx = getX() - event.getRawX();
                dy = getY() - event.getRawY();
                totalMoveX = totalMoveY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = 0, y = 0;
                x = event.getRawX() + dx;
                y = event.getRawY() + dy;
                totalMoveX += Math.abs(x - getX());
                totalMoveY += Math.abs(y - getY());
                // Clamps to [minBound, maxX] and [minBound, maxY]; the totals above are summed
                // before clamping.
                if (x < minBound) {
                    x = minBound;
                } else if (x > maxX) {
                    x = maxX;
                }
                if (y < minBound) {
                    y = minBound;
                } else if (y > maxY) {
                    y = maxY;
                }
                // A zero duration moves the view at once.
                animate().x(x).y(y).setDuration(0).start();
                break;
            case MotionEvent.ACTION_UP:
                // Only x snaps; y keeps its last dragged value. With maxX 800, a release at x 450
                // gives 900 > 800 and goes right, while 300 goes to minBound.
                x = event.getRawX() + dx;
                // Snap to the nearer horizontal edge
                if (x * 2 > maxX) {
                    x = maxX;
                } else {
                    x = minBound;
                }
                animate().x(x).setDuration(0).start();
                // Returning true steals the release, so a drag beyond the slop does not reach
                // children as a tap.
                if (totalMoveX > touchSlop || totalMoveY > touchSlop)
                    return true;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
