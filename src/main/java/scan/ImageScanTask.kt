/*
 * Reads every pixel of a picked picture, tries to decode a barcode from them on the calling
 * thread, and passes the text, or null, to the scan screen on its main thread.
 */
package scan

import android.graphics.Bitmap
import app.identity.FileUtils
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.talvalix.weishillqdeepls.ui.news.activity.MultiFormatScanActivity

/**
 * Decodes the barcode of a picked picture off the main thread, then looks it up on the main
 * thread; no code found gives null, which the lookup reports.
 */
class ImageScanTask(private val bitmap: Bitmap, private val activity: MultiFormatScanActivity) : Runnable {

    override fun run() {
        val w = bitmap.width
        val h = bitmap.height
        // One int per pixel, so a 1000x800 picture needs 800,000 ints.
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val result = FileUtils.decodeBarcode(MultiFormatReader(), RGBLuminanceSource(w, h, pixels))
        // result?.text is null when nothing was decoded, so the screen is still called and can
        // report the miss.
        activity.runOnUiThread { activity.getGoodsInfo(result?.text) }
    }
}
