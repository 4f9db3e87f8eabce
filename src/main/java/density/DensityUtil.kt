/*
 * Converts dp to pixels using the application's display density, and loads images through Glide
 * with rounded corners.
 */
package density

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.talvalix.weishillqdeepls.LCAppcation
import com.talvalix.weishillqdeepls.R

/** dp 换算为像素。*/
object DensityUtil {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * LCAppcation.instance.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    /** 加载图片，圆角 radius dp；加载前与失败时显示默认图。*/
    @JvmStatic
    fun loadImage(context: Context, url: String?, view: ImageView, radius: Int) {
        Glide.with(context).load(url).placeholder(R.mipmap.img_default).error(R.mipmap.img_default)
            .transform(RoundedCorners(dp2px(radius.toFloat()))).into(view)
    }
}
