// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, refused by the
// registry): binding succeeds, and the bound camera delivers no frames.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask

class ProcessCameraProvider private constructor() {
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera =
        object : Camera {}

    fun unbindAll() {}

    private class Ready(value: ProcessCameraProvider) :
        FutureTask<ProcessCameraProvider>({ value }), ListenableFuture<ProcessCameraProvider> {
        init { run() }
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
    }

    companion object {
        /**
         * Every call makes a new provider whose future is already complete, while CameraX hands
         * out one provider for the whole process.
         */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Ready(ProcessCameraProvider())
    }
}
