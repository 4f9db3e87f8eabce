/*
 * Shows one drama's detail page. The drama arrives as JSON under the "bean" extra and fills a
 * header row with the cover, title, episode count with finished state, type and a collapsible
 * description. Below it, a three-column grid lists other dramas, and each one opens this same
 * screen again. onLoad fills that grid either from paged DJX recommendations when ads are enabled,
 * or from the fixed ID list in FixedDramas. Play, favor and scroll handling go to
 * DramaClickListener and DramaScrollListener, which receive this activity.
 */
package com.talvalix.weishillqdeepls.ui.drama.activity

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.gyf.immersionbar.ImmersionBar
import com.talvalix.weishillqdeepls.LCAppcation
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.base.activity.BaseListActivity
import com.talvalix.weishillqdeepls.databinding.ActivityDramaDetailBinding
import c8.FixedDramas
import adapters.MainMenuAdapter
import density.DensityUtil
import j8.DramaClickListener
import j8.DramaLoadCallback
import j8.DramaScrollListener
import j8.RecommendLoadCallback
import recycler.BaseAdapter as BaseMenuAdapter
import listener.OnItemClickListener
import recycler.BaseAdapter
import s8.ExpandableText
import ui.ViewUtils

class DramaDetailActivity: BaseListActivity<ActivityDramaDetailBinding>(),
    OnItemClickListener {
    /**
     * Set from the "bean" extra in initViewData; later uses here unwrap it with !!, so it must be
     * set first.
     */
    var drama: DJXDrama? = null
    private var currentIndex = 0
    private var adapter: MainMenuAdapter? = null
    /**
     * Whether the description is shown in full; the listener in showDescription flips it and
     * redraws.
     */
    private var expanded = false;

    override fun onItemClick(adapter: BaseMenuAdapter, view: View, position: Int)
    {
        val drama = adapter.data[position] as DJXDrama
        val bundle = Bundle()
        bundle.putString("bean", JSON.toJSONString(drama))
        toClass(DramaDetailActivity::class.java, bundle)
    }

    override fun getAdapter(): BaseAdapter
    {
        adapter = MainMenuAdapter(4)
        adapter?.setItemClickListener(this)
        return adapter!!
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mContext, 3)
    }

    override fun initViewData() {
        // Pads the title view for a transparent status bar with dark icons; init applies these
        // settings.
        val barManager = ImmersionBar.with(this)
        barManager.titleBar(mBinding.view)
        barManager.transparentStatusBar()
        barManager.statusBarDarkFont(true)
        barManager.init()
        val extras = intent.extras
        // extras!! throws when the activity is started with no extras at all.
        drama = JSON.parseObject(extras!!.getString("bean"), DJXDrama::class.java)
        // Inflated with the RecyclerView as parent but not attached, so it gets list layout params
        // and can be added as the adapter header.
        val headerView: View = LayoutInflater.from(this).inflate(R.layout.view_drama_detail_head, getRecyclerView(), false);
        val imgView: ImageView = headerView.findViewById(R.id.iv_img)
        val title: TextView = headerView.findViewById(R.id.tv_name);
        val order: TextView = headerView.findViewById(R.id.tv_number)
        val tags: TextView = headerView.findViewById(R.id.tv_type)
        val desc: TextView = headerView.findViewById(R.id.tv_content);
        DensityUtil.loadImage(LCAppcation.instance, drama!!.coverImage, imgView, 5)
        title.text = drama!!.title
        // Status 0 is shown as finished and anything else as ongoing; for example, total 80 with
        // status 0 gives 全80集·已完结.
        if (drama!!.status == 0)
        {
            order.text = "全" + drama!!.total + "集·已完结"
        } else
        {
            order.text = "全" + drama!!.total + "集·未完结"
        }
        tags.text = drama!!.type;
        showDescription(desc);
        // adapter!! requires getAdapter to have run before initViewData.
        adapter!!.setHeaderView(headerView)
        initLoadData()
        // An index of 2 or more labels the button 继续播放 (resume), and 1 or less gives 开始播放 (start);
        // a null index throws.
        if (drama?.index!! > 1)
        {
            mBinding.tvPlay.text = "继续播放"
        } else
        {
            mBinding.tvPlay.text = "开始播放"
        }
        if (drama!!.isFavor)
        {
            ViewUtils.setIconRes(mBinding.tvFavor, R.mipmap.ic_favor_on)
        } else
        {
            ViewUtils.setIconRes(mBinding.tvFavor, R.mipmap.ic_favor_un)
        }
        // The same listener class gets 0 for the play area and 1 for the favor button.
        mBinding.flPlay.setOnClickListener(DramaClickListener(this, 0))
        mBinding.tvFavor.setOnClickListener(DramaClickListener(this, 1))
        val params =
            mBinding.titleView.leftView.layoutParams as FrameLayout.LayoutParams
        params.setMargins(DensityUtil.dp(10f), 0, 0, 0);
        mBinding.titleView.leftView.layoutParams = params;
        getRecyclerView()!!.addOnScrollListener(DramaScrollListener(this));
    }


    private fun showDescription(descText: TextView)
    {
        val description = drama!!.desc
        val highlightColor = resources.getColor(R.color.blue)
        // The listener flips expanded and redraws; ExpandableText receives the value of this pass.
        // 切换展开状态后重新显示简介
        val listener = {
            expanded = !expanded
            showDescription(descText)
        }
        // A null or empty description clears the text and skips the expand handling.
        if (description == null || description.isEmpty())
        {
            descText.text = ""
            return
        }
        descText.movementMethod = LinkMovementMethod.getInstance()
        descText.highlightColor = Color.TRANSPARENT
        // The line limit is lifted, and post defers ExpandableText until the view has handled its
        // pending work, so it sees the full text laid out.
        descText.maxLines = Int.Companion.MAX_VALUE
        descText.text = description
        descText.post(
            ExpandableText(descText, description, listener, expanded, highlightColor)
        )
    }

    override fun onLoad(page: Int) {
        // With ads enabled, recommendations are paged 20 at a time. Otherwise the IDs from
        // FixedDramas are requested at once, and the page number only goes to the callback.
        if (LCAppcation.instance.isAdEnabled)
        {
            DJXSdk.service().requestAllDramaByRecommend(page, 20, RecommendLoadCallback(this, page));
        } else
        {
            DJXSdk.service().requestDrama(FixedDramas.getDramaIds(), DramaLoadCallback(this, page));
        }
    }

    companion object
    {
        const val defaultIndex = 0
    }
}
