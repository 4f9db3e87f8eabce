/*
 * Owns a scan screen's camera session: the provider future, the analyzer thread, the bound camera,
 * and the scanning flag it shares with the analyzer. startCamera waits for the provider and then
 * hands the binding to a DispatchTask on the main thread. onDecoded clears scanning and posts the
 * lookup to the main thread. release stops the analyzer thread and unbinds the use cases.
 */
package scan

import android.os.Handler
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.task2.DispatchTask
import scanner.BaseScanActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The camera scan of a scan screen: the preview, the frame analyser, and whether frames are still
 * decoded. A code found stops decoding until the screen sets scanning again.
 */
class ScanConfig(private val activity: BaseScanActivity, @JvmField val previewView: PreviewView) {
    @JvmField val lifecycleOwner = activity
    @JvmField val cameraFactory = CameraFactory()
    /**
     * A single thread, so frames are analysed one after another.
     */
    @JvmField val analyzerExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField var camera: Camera? = null
    @JvmField val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
    /**
     * Volatile because it is read and written on more than one thread: onDecoded clears it on the
     * analyser thread.
     */
    @Volatile @JvmField var scanning = true
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Binds the camera once its provider is ready (DispatchTask's camera kind). */
    fun startCamera() {
        // The listener runs on the main executor, so the binding happens on the main thread once
        // the provider future completes.
        cameraProviderFuture.addListener(DispatchTask(this, 6), ContextCompat.getMainExecutor(activity))
    }

    /** Called on the analyser thread with the text of a code found in a frame. */
    fun onDecoded(text: String) {
        // Cleared before the lookup is posted, so frames that follow skip decoding while the
        // lookup runs.
        scanning = false
        // The lookup is posted to the main looper because onDecoded runs off the main thread.
        mainHandler.post { activity.getGoodsInfo(text) }
    }

    fun release() {
        analyzerExecutor.shutdown()
        // Unbinding is skipped while camera is still null.
        if (camera != null) cameraProviderFuture.get().unbindAll()
    }
}

/** Builds the camera use cases from their builders. */
class CameraFactory {
    /**
     * Each method simply builds the use case from a builder the caller has already configured.
     */
    fun buildPreview(builder: Preview.Builder): Preview = builder.build()
    fun buildImageAnalysis(builder: ImageAnalysis.Builder): ImageAnalysis = builder.build()
}
