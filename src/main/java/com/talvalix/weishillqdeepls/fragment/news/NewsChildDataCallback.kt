/*
 * Delivers page 1 of a news list to NewsChildFragment. Success here means a code of 0, not 200,
 * and the rows go to setListLoad; a request failure calls setListLoadFail, and any other code
 * leaves the list as it is.
 */
package com.talvalix.weishillqdeepls.fragment.news

import com.hfd.common.net.GenericsCallback
import com.talvalix.weishillqdeepls.bean.NewsChildBean
import serializer.JsonGenericsSerializer
import app.news.NewsChildFragment
import okhttp3.Call

class NewsChildDataCallback(
    private val fragment: NewsChildFragment,
    serializer: JsonGenericsSerializer
) : GenericsCallback<NewsChildBean>(serializer) {

    override fun onResponse(response: NewsChildBean, id: Int) {
        // The indicator is dismissed before the code check, so a non-zero code does not leave it
        // showing.
        fragment.dissmiss()
        if (response.code != 0) {
            return
        }

        fragment.setListLoad(1, response.rows)
    }

    override fun onError(call: Call?, e: Exception?, id: Int) {
        fragment.dissmiss()
        fragment.setListLoadFail(1)
    }
}
