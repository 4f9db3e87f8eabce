/*
 * Updates the title bar on every scroll: it is empty while the header's view holder is still
 * attached and shows the drama's title once it is gone.
 */
package j8

import androidx.recyclerview.widget.RecyclerView
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailActivity

/** Once the header has scrolled away, the title bar names the drama. */
class DramaScrollListener(private val activity: DramaDetailActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Null when position 0 has no laid-out view, meaning the header has scrolled off.
        val headerGone = recyclerView.findViewHolderForAdapterPosition(0) == null
        activity.mBinding.titleView.setMiddleText(if (headerGone) activity.drama?.title else "")
    }
}
