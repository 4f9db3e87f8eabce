/*
 * Takes each camera frame, copies the bytes of its first plane and tries to decode a barcode from
 * them as luminance data, then passes any code found to the scan config.
 */
package scan

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.identity.FileUtils
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource

/** Decodes camera frames (their luminance plane) while the scan is on. */
class ScanAnalyzer(private val config: ScanConfig) : ImageAnalysis.Analyzer {
    /**
     * One reader, reused for every frame.
     */
    private val reader = MultiFormatReader()

    override fun analyze(image: ImageProxy) {
        try {
            // Once a code has been found, frames are closed without being read until scanning is
            // set again.
            if (!config.scanning) return
            val buffer = image.getPlanes()[0].getBuffer()
            // The buffer's remaining bytes are copied out, so decoding works on a plain array.
            val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
            val w = image.getWidth()
            val h = image.getHeight()
            val result = FileUtils.decodeBarcode(reader, PlanarYUVLuminanceSource(bytes, w, h, 0, 0, w, h, false))
            if (result != null) config.onDecoded(result.text)
        } finally {
            // Every frame is closed, even after an early return or a failure, because CameraX
            // delivers no further frames to the analyzer until the current one is closed.
            image.close()
        }
    }
}
