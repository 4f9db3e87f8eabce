/*
 * Covers the drama detail screen two ways. The first test builds the detail directly from a
 * DJXDrama passed as JSON under "bean". It checks the header's title, its episode-and-status line,
 * the play text and a first page of 20 recommendations. The second test starts from the news tab's
 * short-drama page served by the local Backend. It taps the first drama, rebuilds the detail from
 * the recorded intent, taps the play text with real touch events and opens the player from the
 * next recorded intent. It then expects the player's widget to be on episode 1.
 */
package com.talvalix.weishillqdeepls.ui.drama

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import app.news.NewsFragment
import com.alibaba.fastjson.JSON
import com.bytedance.sdk.djx.DramaWidget
import com.bytedance.sdk.djx.model.DJXDrama
import com.talvalix.weishillqdeepls.MainActivity
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailActivity
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailPlayActivity
import drama.ShortDramaFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recycler.BaseAdapter
import backend.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
class DramaDetailTest {
    @Test
    fun detailShowsHeaderAndAPageOfRecommendations() {
        // total 20 with status 0 is expected to give the header's "20 episodes, finished" wording.
        val drama = DJXDrama().apply { id = 1001; title = "归来之时"; total = 20; status = 0; type = "都市"; desc = "简介" }
        val intent = Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity::class.java)
            .putExtra("bean", JSON.toJSONString(drama))
        val activity = Robolectric.buildActivity(DramaDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The recommendations' adapter holds the header view separately from its data, so its data
        // size counts only recommendations.
        val adapter = activity.getRecyclerView()!!.adapter as BaseAdapter
        val header = adapter.headerView!!
        assertEquals("归来之时", header.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("全20集·已完结", header.findViewById<TextView>(R.id.tv_number).text.toString())
        assertEquals("开始播放", activity.mBinding.tvPlay.text.toString())
        assertEquals(20, adapter.data.size)
    }

    @Test
    fun newsTabDramaPageOpensADetailThatPlaysEpisodeOne() {
        backend.Backend.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navigation.tabNavigationBottomRili.performClick()
        val news = main.supportFragmentManager.findFragmentById(R.id.fl_container) as NewsFragment
        // The categories come back asynchronously, and the first tab appearing shows that they
        // have arrived.
        awaitMainLooper { news.mBinding.tabLayout.tabCount > 0 }
        assertEquals("短剧", news.categories!![0])
        val page = news.childFragmentManager.fragments.filterIsInstance<ShortDramaFragment>().single()
        val grid = page.getRecyclerView()!!
        // The grid's item count includes one load-more row after the 20 dramas, hence the
        // subtraction.
        assertEquals(20, grid.adapter!!.itemCount - 1) // and the load-more row
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap's recorded intent carries the drama, which the detail reads back as id 1001.
        val detail = Robolectric.buildActivity(DramaDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(1001L, detail.drama!!.id)
        // a tap on the text 开始播放
        val at = IntArray(2).also { detail.mBinding.tvPlay.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            detail.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 1f, at[1] + 1f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val play = Robolectric.buildActivity(DramaDetailPlayActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // current 1 shows that the player opened on the first episode.
        assertEquals(1, (play.widget as DramaWidget).current)
    }
}
