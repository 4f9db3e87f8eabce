// Stand-in for CameraX's PreviewView (androidx.camera:camera-view, refused by the registry): a
// plain frame where the camera picture would be.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun getSurfaceProvider(): Preview.SurfaceProvider = object : Preview.SurfaceProvider {}
}
