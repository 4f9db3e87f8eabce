/*
 * Sends requests through OkHttpUtils with a GenericsCallback that parses JSON with
 * JsonGenericsSerializer, then checks what reaches the callback. The callback stores the parsed
 * bean or the error and records whether it ran on the main looper. awaitCallback pumps that looper
 * until one of the two is set. JUnit makes a fresh instance for each test, so the fields start
 * empty every time.
 */
package backend

import android.os.Looper
import com.hfd.common.net.GenericsCallback
import com.talvalix.weishillqdeepls.bean.SearchNewsBean
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.Call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serializer.JsonGenericsSerializer

/** A request of the app's through the okhttputils replacement to the back-end replacement. */
@RunWith(RobolectricTestRunner::class)
class BackendRequestTest {
    private var bean: SearchNewsBean? = null
    private var error: Exception? = null
    private var onMain = false

    private val callback = object : GenericsCallback<SearchNewsBean>(JsonGenericsSerializer()) {
        override fun onResponse(response: SearchNewsBean, id: Int) {
            onMain = Looper.myLooper() == Looper.getMainLooper()
            bean = response
        }

        override fun onError(call: Call?, e: Exception, id: Int) {
            onMain = Looper.myLooper() == Looper.getMainLooper()
            error = e
        }
    }

    @Before
    fun startBackend() {
        Backend.start()
    }

    private fun awaitCallback() = awaitMainLooper { bean != null || error != null }

    @Test
    fun hotSearchesComeBackAsBeanOnMainThread() {
        OkHttpUtils.get().url("http://203.0.113.10:8087/hot-search/latest").build().execute(callback)
        awaitCallback()
        assertEquals(200, bean!!.code)
        assertEquals("春季出游攻略", bean!!.data[0].keyword)
        assertEquals(8, bean!!.data.size)
        assertTrue(onMain)
    }

    @Test
    fun errorResponseReachesOnError() {
        // An unknown route gets a 404 from Backend. onError then receives an exception whose
        // message carries the status, and bean stays null.
        OkHttpUtils.get().url("http://203.0.113.10:8087/system/none/list").build().execute(callback)
        awaitCallback()
        assertEquals(null, bean)
        assertTrue(error!!.message!!.contains("404"))
        assertTrue(onMain)
    }
}
