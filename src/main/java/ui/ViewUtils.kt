/*
 * Helpers that reach resources and drawables through the application instance, set compound icons
 * on text views, read view text, and test collections for emptiness.
 */
package ui

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talvalix.weishillqdeepls.LCAppcation

/** 视图与列表小工具。*/
object ViewUtils {
    @JvmStatic
    fun getResources(): Resources = LCAppcation.instance.resources

    /** 图片资源，带上固有大小的边界，可直接用作 TextView 的图标。*/
    @JvmStatic
    fun getDrawable(res: Int): Drawable? = ContextCompat.getDrawable(LCAppcation.instance, res)?.apply {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the intrinsic size
        // is set here.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    /** 文字左侧的图标。*/
    @JvmStatic
    fun setDrawable(view: TextView, res: Int) {
        // Passing null for the other sides clears any icons already there.
        view.setCompoundDrawables(getDrawable(res), null, null, null)
    }

    /** 文字上方的图标。*/
    @JvmStatic
    fun setIconRes(view: TextView, res: Int) {
        view.setCompoundDrawables(null, getDrawable(res), null, null)
    }

    @JvmStatic
    fun text(view: TextView?): String = view?.text?.toString() ?: ""

    @JvmStatic
    fun getText(view: EditText): String = view.text.toString().trim()

    /**
     * A null collection counts as empty.
     */
    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !isEmpty(list)

    @JvmStatic
    fun isListNotEmpty(list: Collection<*>?): Boolean = !isEmpty(list)
}
