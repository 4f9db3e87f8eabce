package com.talvalix.weishillqdeepls.ui.drama

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.bytedance.sdk.djx.model.DJXDrama
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.fragment.wode.CollectActivity
import com.talvalix.weishillqdeepls.fragment.wode.FavorFragment
import com.talvalix.weishillqdeepls.fragment.wode.HistoryActivity
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailActivity
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DramaServiceJobsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun detail(id: Long): DramaDetailActivity {
        val drama = DJXDrama().apply { this.id = id; title = "归来之时"; total = 20; status = 0; type = "都市"; desc = "简介" }
        val intent = Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity::class.java)
            .putExtra("bean", JSON.toJSONString(drama))
        return Robolectric.buildActivity(DramaDetailActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun play(id: Long, index: Int): DramaDetailPlayActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DramaDetailPlayActivity::class.java)
            .putExtra("id", id).putExtra("index", index).putExtra("icpNumber", "备案号")
        return Robolectric.buildActivity(DramaDetailPlayActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_ok).performClick()
        idle()
    }

    @Test
    fun favouriteAddedOnDetailIsRemovedFromCollections() {
        detail(1003).mBinding.tvFavor.performClick()
        idle()
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        val collect = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        collect.mBinding.viewPager.currentItem = 1
        idle()
        val favor = collect.fragments!![1] as FavorFragment
        assertEquals(listOf(1003L), favor.listed())
        favor.showDeleteDialog(favor.adapterOf(), favor.mBinding.root, 0)
        confirmDialog()
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Long>(), favor.listed())
    }

    @Test
    fun watchedDramaIsInHistoryUntilCleared() {
        play(1002, 2)
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        history.mBinding.viewPager.currentItem = 1
        idle()
        val favor = history.fragments!![1] as FavorFragment
        assertEquals(1002L, favor.listed().first())
        history.mBinding.tvClear.performClick()
        confirmDialog()
        assertEquals(emptyList<Long>(), favor.listed())
    }

    private fun FavorFragment.adapterOf() = (mBinding.root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_list).adapter as recycler.BaseAdapter)
    private fun FavorFragment.listed() = adapterOf().data.map { (it as DJXDrama).id }
}
