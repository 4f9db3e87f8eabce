/*
 * The two hooks a bitmap decode calls; deliverBitmap may receive a null bitmap along with the
 * recycler.
 */
package decode

import android.graphics.Bitmap
import bitmap.BitmapRecycler

/** Called by a bitmap decode: before decoding the bounds, and when the decode is done. */
interface DecodeCallbacks {
    fun clearCache()

    fun deliverBitmap(bitmap: Bitmap?, recycler: BitmapRecycler)
}
