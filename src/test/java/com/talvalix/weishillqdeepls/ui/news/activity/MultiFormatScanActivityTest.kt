/*
 * Robolectric tests for the scan activity's pick-a-picture path. barcode draws an EAN-13 with
 * zxing into a bitmap, and pick stores it as a PNG behind a content uri. pick then hands that uri
 * to onActivityResult as if a picker had returned it. The activity reads the picture through
 * MediaStore.Images.Media.getBitmap, which PictureStore routes to the registered stream. The
 * decoded code is looked up at the local Backend server, which pick starts first, and each test
 * waits for the popup or toast that ends the run.
 */
package com.talvalix.weishillqdeepls.ui.news.activity

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import backend.Backend
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import backend.awaitMainLooper

/** getBitmap as the platform has it (Robolectric's own gives a blank 100x100 picture). */
@Implements(MediaStore.Images.Media::class)
class PictureStore {
    companion object {
        /**
         * Marked as a static implementation so Robolectric calls it in place of
         * MediaStore.Images.Media.getBitmap; it decodes whatever stream the shadow content
         * resolver holds for the uri.
         */
        @JvmStatic @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap = cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
    }
}

/** A picked picture is decoded (zxing) and its code looked up at the back-end replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PictureStore::class])
class MultiFormatScanActivityTest {
    /**
     * NATIVE graphics mode is what lets compress and decode below work on real pixels. JUnit
     * builds a new test instance per test, so each test gets a freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(MultiFormatScanActivity::class.java).setup().get()

    /**
     * Returns a 300x120 white picture; a null code leaves it blank, which is how the no-code case
     * is made.
     */
    private fun barcode(code: String?): Bitmap {
        val bitmap = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        if (code != null) {
            val m = MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 300, 120)
            // Pixels are set one by one from the matrix, where true means a black module.
            for (x in 0 until 300) for (y in 0 until 120) if (m[x, y]) bitmap.setPixel(x, y, Color.BLACK)
        }
        return bitmap
    }

    private fun pick(code: String?, done: () -> Boolean) {
        Backend.start()
        val png = ByteArrayOutputStream().also { barcode(code).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The uri ends in the code, or 0 for a blank picture, so each pick in a test has its own
        // uri.
        val uri = Uri.parse("content://media/external/images/media/${code ?: 0}")
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        val data = Intent().putParcelableArrayListExtra("extra_result_selection", arrayListOf(uri))
        // The result arrives under the activity's own pickImageRequestCode with RESULT_OK. Its
        // outcome shows up later, so pick waits through awaitMainLooper with the caller's
        // condition.
        activity.onActivityResult(activity.pickImageRequestCode, Activity.RESULT_OK, data)
        awaitMainLooper(done)
    }

    @Test
    fun aKnownCodeShowsTheProductLines() {
        pick("6901234567892") { activity.goodsInfoPop?.isShowing == true }
        val text = activity.goodsInfoPop!!.tvInfo.text.toString()
        // startsWith is used because the popup text may carry more lines after the brand.
        assertTrue(text, text.startsWith("条形码：6901234567892\n商品名称：纯牛奶 250ml\n规格：250ml\n品牌：示例牧场\n"))
    }

    @Test
    fun anUnknownCodeAndAPictureWithoutCodeSayWhy() {
        pick("4006381333931") { ShadowToast.getLatestToast() != null }
        assertEquals("未查询到商品条码信息", ShadowToast.getTextOfLatestToast())
        // Cleared so that the next wait does not stop at once on the toast just checked.
        ShadowToast.reset()
        pick(null) { ShadowToast.getLatestToast() != null }
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast())
    }
}
