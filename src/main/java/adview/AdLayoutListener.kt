/*
 * Runs only on the native ad view's first layout and sets the image params from the view's width
 * and the image's own size.
 */
package adview

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/** Once the native ad view is laid out, sizes the main image to its width at the image's ratio. */
class AdLayoutListener(
    val nativeView: View, val activity: FragmentActivity, val mainWidth: Int, val mainHeight: Int,
    val params: FrameLayout.LayoutParams
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        nativeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val width = nativeView.width
        // Nothing is changed before the view has a width or when the image size is unknown.
        if (width <= 0 || mainWidth <= 0 || mainHeight <= 0) return
        params.width = width
        // Example: width 1080 with a 1280x720 image gives 1080*720/1280 = 607, using integer
        // division.
        params.height = width * mainHeight / mainWidth
    }
}
