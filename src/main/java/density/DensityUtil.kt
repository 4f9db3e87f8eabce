package density

import com.talvalix.weishillqdeepls.LCAppcation

/** dp 换算为像素。*/
object DensityUtil {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * LCAppcation.instance.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)
}
