/*
 * Sets up reader settings on top of j_2 from a NovReaderConfig. The configured page-turn mode, if
 * any, is mapped to a number and passed to d, and text sizes are clamped to a range computed once
 * at construction.
 */
package app.reader

import android.app.Application
import com.bytedance.sdk.djx.proguard2.ac.j_2
import com.bytedance.sdk.nov.api.params.NovReaderConfig
import kotlin.math.max

class ReaderSettings(application: Application?, devConfig: NovReaderConfig) : j_2(application) {

    val readerConfig: NovReaderConfig = devConfig

    val maxTextSize: Int
    val minTextSize: Int

    init {
        // SIMULATE maps to 1, SLIP to 2, TRANSLATE to 3 and UP_DOWN to 4; with no configured mode,
        // the value under reader_lib_page_turn_mode in c is used, with a default of 3.
        val devPageTurnMode = devConfig.defaultPageTurnMode?.let {
            when (it) {
                NovReaderConfig.NovPageTurnMode.TURN_LEFT_RIGHT_SIMULATE -> 1
                NovReaderConfig.NovPageTurnMode.TURN_LEFT_RIGHT_SLIP -> 2
                NovReaderConfig.NovPageTurnMode.TURN_LEFT_RIGHT_TRANSLATE -> 3
                NovReaderConfig.NovPageTurnMode.TURN_UP_DOWN -> 4
            }
        }

        d(devPageTurnMode ?: c.getInt("reader_lib_page_turn_mode", 3))

        maxTextSize = l() - m(5)
        minTextSize = m() - m(5)
    }

    /**
     * The title size defaults to the paragraph default plus m(5).
     */
    override fun a() =
        c.getInt(
            "reader_lib_title_text_size",
            clampedTextSize() + m(5)
        )

    /**
     * Converts the configured size with m and clamps it into minTextSize..maxTextSize; without a
     * configured size, m(23) is returned unclamped.
     */
    fun clampedTextSize(): Int {
        return readerConfig.defaultTextSize?.let {
            val size = m(it.toInt())
            if (size > maxTextSize) maxTextSize else max(size, minTextSize)
        } ?: m(23)
    }

    override fun b() = c.getInt("reader_lib_para_text_size", clampedTextSize())
}
