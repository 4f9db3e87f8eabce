/*
 * Reads the top safe inset of the display cutout from the reader layout's window insets and passes
 * it to the callback.
 */
package tasks

import app.device.DeviceInfoProvider
import com.bytedance.sdk.djx.proguard2.ae.h_2
import com.dragon.reader.lib.widget.AbsReaderLayout

/** Kind 13: reports the top cutout inset of the reader layout (0 without a cutout). */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val callback: h_2
) : Runnable {
    override fun run() {
        // target must be a DeviceInfoProvider that holds an AbsReaderLayout, or the casts throw.
        val layout = (target as DeviceInfoProvider).target as AbsReaderLayout
        // rootWindowInsets is null while the view is detached, and displayCutout is null without a
        // cutout; either case reports 0.
        callback.a(layout.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0)
    }
}
