/*
 * Handles the hot-search response for the news tab. On code 200 it sets the search hint from the
 * first keyword when there is one, then hands the whole list to setupNewsPages. Other codes and
 * errors are ignored.
 */
package com.talvalix.weishillqdeepls.fragment.news

import com.hfd.common.net.GenericsCallback
import com.talvalix.weishillqdeepls.bean.SearchNewsBean
import serializer.JsonGenericsSerializer
import app.news.NewsFragment
import okhttp3.Call
import ui.ViewUtils

class NewsHotNewsCallback(
    private val fragment: NewsFragment,
    serializer: JsonGenericsSerializer
) : GenericsCallback<SearchNewsBean>(serializer) {

    override fun onResponse(response: SearchNewsBean, id: Int) {
        if (response.code != 200 ) {
            return
        }

        if (ViewUtils.isNotEmpty(response.data)) {
            fragment.mBinding.tvSearch.hint = response.data[0].keyword
        }

        // Only the hint is guarded by the emptiness check, so setupNewsPages still runs with an
        // empty list.
        fragment.setupNewsPages(response.data)
    }

    override fun onError(call: Call?, e: Exception?, id: Int) {
    }
}
