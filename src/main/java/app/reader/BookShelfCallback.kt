/*
 * Reports the result of an add-to-shelf API call with a toast and logs the error message on
 * failure. It also offers a helper that moves a view into a FrameLayout. attachView detaches the
 * view from any old parent and, when the view has no FrameLayout params, sizes it to the parent's
 * width with a top margin taken from the given rect.
 */
package app.reader

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.djx.core.util.ToastUtil
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.net.api.BaseRsp
import com.bytedance.sdk.djx.net.api.IApiCallback
import com.bytedance.sdk.djx.utils.HostContext
import com.bytedance.sdk.djx.utils.LG

class BookShelfCallback : IApiCallback<BaseRsp> {

    override fun onApiSuccess(rsp: BaseRsp?) {
        ToastUtil.show(HostContext.getContext(), "收藏成功")
    }

    override fun onApiFailure(e: DJXError, rsp: BaseRsp?) {
        ToastUtil.show(HostContext.getContext(), "收藏失败，请稍后重试")
        LG.w("NovReaderActivity", "book shelf fail, msg=" + e.msg)
    }

    companion object {
        @JvmStatic
        fun attachView(
            parent: FrameLayout?,
            view: View?,
            mTopAdMarginRect: RectF,
            matchParent: Boolean = true,
            bottomMargin: Int = 0,
            hasAdImage: Boolean = false
        ) {
            // Nothing to do when either side is missing or the view already sits in this parent.
            if (view == null || parent == null || view.parent == parent) {
                return
            }
            // A view that still has a parent cannot be added again, so it leaves the old parent
            // first.
            if (view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeView(view)
            }
            val lp: FrameLayout.LayoutParams
            // Existing FrameLayout params are kept as they are, so the margin arguments apply only
            // to new params.
            lp = if (view.layoutParams is FrameLayout.LayoutParams) {
                view.layoutParams as FrameLayout.LayoutParams
            } else {
                val newLp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    if (matchParent) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // The rect's top is truncated, so 48.7 becomes a 48 px margin.
                newLp.topMargin = mTopAdMarginRect.top.toInt()
                if (hasAdImage) {
                    newLp.bottomMargin = bottomMargin
                }
                newLp
            }
            parent.addView(view, lp)
        }
    }
}
