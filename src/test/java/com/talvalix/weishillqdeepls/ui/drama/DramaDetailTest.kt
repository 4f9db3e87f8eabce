package com.talvalix.weishillqdeepls.ui.drama

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.bytedance.sdk.djx.model.DJXDrama
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recycler.BaseAdapter

@RunWith(RobolectricTestRunner::class)
class DramaDetailTest {
    @Test
    fun detailShowsHeaderAndAPageOfRecommendations() {
        val drama = DJXDrama().apply { id = 1001; title = "归来之时"; total = 20; status = 0; type = "都市"; desc = "简介" }
        val intent = Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity::class.java)
            .putExtra("bean", JSON.toJSONString(drama))
        val activity = Robolectric.buildActivity(DramaDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = activity.getRecyclerView()!!.adapter as BaseAdapter
        val header = adapter.headerView!!
        assertEquals("归来之时", header.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("全20集·已完结", header.findViewById<TextView>(R.id.tv_number).text.toString())
        assertEquals("开始播放", activity.mBinding.tvPlay.text.toString())
        assertEquals(20, adapter.data.size)
    }
}
