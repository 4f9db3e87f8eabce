/*
 * A base camera scan screen. On create it builds the scan config and starts the camera, and on
 * destroy it releases them. Subclasses decide what a found code means by implementing
 * getGoodsInfo, which receives null when a picked picture holds no code.
 */
package scanner

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import com.talvalix.weishillqdeepls.R
import scan.ScanConfig

/**
 * A camera barcode-scan screen: the preview with its scan, and a 相册 button that goes to the
 * screen's click listener. Codes found are looked up through [getGoodsInfo].
 */
abstract class BaseScanActivity : AppCompatActivity() {
    lateinit var scanConfig: ScanConfig

    abstract fun getGoodsInfo(barcodeStr: String?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_camera_scan)
        // Must come after setContentView, because the preview view is looked up in that layout.
        scanConfig = ScanConfig(this, findViewById<PreviewView>(R.id.previewView))
        // The picture button gets this screen as its listener only if the subclass implements
        // View.OnClickListener. Otherwise the listener is null and taps do nothing.
        findViewById<View>(R.id.tv_picture).setOnClickListener(this as? View.OnClickListener)
        scanConfig.startCamera()
    }

    override fun onDestroy() {
        scanConfig.release()
        super.onDestroy()
    }
}
