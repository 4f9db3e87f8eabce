// Stand-in for CameraX core (androidx.camera:camera-core, refused by the registry): the members
// the scan screen calls. A device is needed for frames: this camera binds but feeds none.
package androidx.camera.core

import android.util.Size
import java.util.concurrent.Executor

interface Camera

class CameraSelector {
    class Builder {
        fun build() = CameraSelector()
    }
}

class ResolutionInfo(private val size: Size) {
    fun getResolution(): Size = size
}

open class UseCase {
    /** Known only once a camera streams to it; never here. */
    fun getResolutionInfo(): ResolutionInfo? = null
}

class Preview : UseCase() {
    interface SurfaceProvider

    fun setSurfaceProvider(provider: SurfaceProvider?) {}

    class Builder {
        fun build() = Preview()
    }
}

interface ImageProxy : AutoCloseable {
    interface PlaneProxy {
        fun getBuffer(): java.nio.ByteBuffer
    }

    fun getWidth(): Int
    fun getHeight(): Int
    fun getPlanes(): Array<PlaneProxy>
}

class ImageAnalysis : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {}

    class Builder {
        /**
         * Both setters ignore their argument, unlike CameraX's builder, which applies the format
         * and backpressure strategy to the built use case.
         */
        fun setOutputImageFormat(format: Int) = this
        fun setBackpressureStrategy(strategy: Int) = this
        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1
    }
}
