/*
 * Lists DJX dramas in a three-column grid, showing either watch history (type 0) or favorites
 * (type 1). initViewData takes the starting mode from the "type" argument and loads the list.
 * Tapping a tab label changes type, restyles both labels and reloads, and onLoad picks the SDK
 * call from type. A tapped drama is serialized to JSON under "bean" and opens DramaDetailActivity.
 * showDeleteDialog asks for confirmation before handing a drama to FavorToggleListener, but only
 * in favorites mode; the clear button asks for confirmation through DialogClickListener.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.base.fragment.BaseListFragment
import com.talvalix.weishillqdeepls.databinding.FragmentFavorBinding
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailActivity
import dialog.DialogFactory
import adapters.MainMenuAdapter
import recycler.BaseAdapter as BaseMenuAdapter
import listener.OnItemClickListener
import recycler.BaseAdapter

class FavorFragment: BaseListFragment<FragmentFavorBinding>(), OnItemClickListener, View.OnClickListener
{
    // 0 means history and 1 means favorites; onClick, onLoad and showDeleteDialog all branch on
    // it.
    private var type = 0
    private var adapter : MainMenuAdapter? = null
    override fun onItemClick(adapter: BaseMenuAdapter, view: View, position: Int) {
        // The cast assumes every row is a DJXDrama; DramaDetailActivity parses the same "bean"
        // JSON back.
        val drama = adapter.data[position] as DJXDrama
        val bundle = Bundle()
        bundle.putString("bean", JSON.toJSONString(drama))
        toClass(DramaDetailActivity::class.java, bundle)
    }

    override fun getAdapter(): BaseAdapter
    {
        adapter = MainMenuAdapter(0)
        adapter?.longClickListener = this
        adapter?.setItemClickListener(this)
        return adapter!!
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
       return GridLayoutManager(mContext, 3)
    }

    override fun initViewData()
    {
        // This throws if the fragment has no arguments; a missing "type" key reads as 0, which is
        // history.
        type = requireArguments().getInt("type")
        mBinding.tvFavor.setOnClickListener(this)
        mBinding.tvHistory.setOnClickListener(this)
        mBinding.tvClear.setOnClickListener {
            val builder = DialogFactory.create(mContext)
            builder.message = "确定要清空历史记录吗？"
            builder.confirmListener = DialogClickListener(this, 0)
            builder.build().show()
        }
        // Called last so that the first onLoad already sees the type read above.
        initLoadData()
    }

    fun showDeleteDialog(adapter: BaseMenuAdapter, view: View, position: Int)
    {
        if(type == 0)
        {
            return
        }
        val drama = adapter.data[position] as DJXDrama
        val builder = DialogFactory.create(mContext)
        builder.message = "确定要删除吗？"
        builder.confirmListener = FavorToggleListener(this, drama)
        builder.build().show()
    }

    override fun onClick(view: View?) {
        when(view!!.id){
            R.id.tv_favor->{
                // Re-tapping the active tab returns before the reload at the bottom, so nothing is
                // refetched.
                if(type == 1)
                {
                    return
                }
                type = 1
                mBinding.tvHistory.typeface = Typeface.DEFAULT
                mBinding.tvHistory.setTextColor(Color.parseColor("#9397A5"))
                mBinding.tvFavor.typeface = Typeface.DEFAULT_BOLD
                mBinding.tvFavor.setTextColor(Color.parseColor("#FFB21E"))
                mBinding.tvClear.visibility = View.GONE

            }
            R.id.tv_history->{
                if(type == 0)
                {
                    return
                }
                mBinding.tvHistory.typeface = Typeface.DEFAULT_BOLD
                mBinding.tvHistory.setTextColor(Color.parseColor("#FFB21E"))
                mBinding.tvFavor.typeface = Typeface.DEFAULT
                mBinding.tvFavor.setTextColor(Color.parseColor("#9397A5"))
                type = 0;

            }
        }
        // Reached only after a tab switch, or for a view id that neither branch matches.
        initLoadData()
    }

    override fun onLoad(page: Int)
    {
        if (type == 0)
        {
            // Both lists are fetched 20 per page, and the page number also goes to the callback
            // along with this fragment.
            DJXSdk.service().getDramaHistory(page, 20, FavorLoadCallback(this, page));
        } else
        {
            DJXSdk.service().getFavorList(page, 20, LoadListCallback(this, page));
        }
    }

}
