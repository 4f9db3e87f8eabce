/*
 * Sets the home search box hint from a hot-search response. Only a code of 200 with a non-empty
 * list changes anything; other codes and network errors leave the screen untouched.
 */
package com.talvalix.weishillqdeepls.fragment.home

import com.hfd.common.net.GenericsCallback
import com.talvalix.weishillqdeepls.bean.SearchNewsBean
import serializer.JsonGenericsSerializer
import app.home.HomeFragment
import okhttp3.Call
import ui.ViewUtils

class HomeHotNewsCallback(
    private val fragment: HomeFragment,
    serializer: JsonGenericsSerializer
) : GenericsCallback<SearchNewsBean>(serializer) {

    override fun onResponse(response: SearchNewsBean, id: Int) {
        if (response.code != 200 ) {
            return
        }

        // The index 0 read below is guarded here, so an empty or missing list keeps the current
        // hint.
        if (ViewUtils.isNotEmpty(response.data)) {
            fragment.mBinding.tvSearch.hint = response.data[0].keyword
        }
    }

    override fun onError(call: Call?, e: Exception?, id: Int) {
    }
}
