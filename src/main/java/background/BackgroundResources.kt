/*
 * Gives the built-in home background images in the order the picker shows them.
 */
package background

import com.talvalix.weishillqdeepls.R

/** The bundled home backgrounds, in the picker's order. */
class BackgroundResources : () -> List<Int> {
    /**
     * A new list is built on each call.
     */
    override fun invoke(): List<Int> = listOf(
        R.mipmap.ic_home_bg_1, R.mipmap.ic_home_bg_2, R.mipmap.ic_home_bg_3,
        R.mipmap.ic_home_bg_4, R.mipmap.ic_home_bg_5, R.mipmap.ic_home_bg_6
    )

    companion object {
        @JvmField
        val INSTANCE = BackgroundResources()
    }
}
