/*
 * Callback that takes back a bitmap its user is done with.
 */
package bitmap

import android.graphics.Bitmap

/** Takes back a bitmap that is no longer used. */
interface BitmapRecycler {
    fun release(bitmap: Bitmap)
}
