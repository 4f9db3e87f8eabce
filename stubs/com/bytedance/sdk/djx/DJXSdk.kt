// Stand-in for ByteDance DJX (proprietary short-drama SDK), not served: dramas come from the data file
// dramas.json beside this file; favourites and watch history are kept (in memory, for the process);
// the player widget is a plain view of the episode with a free-episode limit and the host's unlock flow.
package com.bytedance.sdk.djx

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import java.io.File

object DJXSdk {
    const val DATA_FILE = "stubs/com/bytedance/sdk/djx/dramas.json"
    private val service = DramaService()

    @JvmStatic
    fun service(): IDJXService = service

    /** The player of [drama] starting at drama.index; episodes after [freeSet] need [listener]'s unlock. */
    @JvmStatic
    fun createDramaDetail(drama: DJXDrama, freeSet: Int, listener: IDJXDramaUnlockListener): IDJXWidget =
        DramaWidget().also { it.drama = drama; it.freeSet = freeSet; it.listener = listener }

    internal fun recordHistory(drama: DJXDrama, index: Int) = service.record(drama.id, index)
}

internal class DramaService : IDJXService {
    private val dramas: List<DJXDrama> by lazy { JSON.parseArray(File(DJXSdk.DATA_FILE).readText(), DJXDrama::class.java) }
    private val favor = LinkedHashSet<Long>()
    /** id → last episode watched, oldest first. */
    private val history = LinkedHashMap<Long, Int>()

    private fun find(id: Long) = dramas.firstOrNull { it.id == id }

    private fun copy(id: Long): DJXDrama = JSON.parseObject(JSON.toJSONString(find(id)), DJXDrama::class.java).also {
        it.isFavor = id in favor
        it.index = history[id] ?: 0
    }

    private fun page(ids: List<Long>, page: Int, count: Int) = ids.drop((page - 1) * count).take(count).map(::copy)

    private fun <T> answer(cb: IDJXService.IDJXCallback<T>, error: String?, result: () -> T) {
        Handler(Looper.getMainLooper()).post { if (error != null) cb.onError(DJXError(error)) else cb.onSuccess(result(), DJXOthers()) }
    }

    fun record(id: Long, index: Int) {
        history.remove(id)
        history[id] = index
    }

    override fun getDramaHistory(page: Int, count: Int, cb: IDJXService.IDJXCallback<List<DJXDrama>>) =
        answer(cb, null) { page(history.keys.reversed(), page, count) }

    override fun getFavorList(page: Int, count: Int, cb: IDJXService.IDJXCallback<List<DJXDrama>>) =
        answer(cb, null) { page(favor.reversed(), page, count) }

    override fun clearDramaHistory(cb: IDJXService.IDJXCallback<List<DJXDrama>>) {
        history.clear()
        answer(cb, null) { emptyList() }
    }

    override fun favorDrama(id: Long, index: Int, favor: Boolean, cb: IDJXService.IDJXCallback<Boolean>) {
        if (find(id) == null) return answer(cb, "unknown drama $id") { false }
        if (favor) this.favor.add(id) else this.favor.remove(id)
        answer(cb, null) { true }
    }

    override fun requestAllDramaByRecommend(page: Int, count: Int, cb: IDJXService.IDJXCallback<List<DJXDrama>>) =
        answer(cb, null) { page(dramas.map { it.id }, page, count) }

    override fun requestDrama(ids: List<Long>, cb: IDJXService.IDJXCallback<List<DJXDrama>>) {
        val unknown = ids.filter { find(it) == null }
        answer(cb, if (unknown.isEmpty()) null else "unknown drama $unknown") { ids.map(::copy) }
    }
}

/** The player: shows the episode playing, or that it is locked; "下一集" moves on. */
class DramaWidget : Fragment(), IDJXWidget {
    lateinit var drama: DJXDrama
    var freeSet = 0
    lateinit var listener: IDJXDramaUnlockListener
    /** Episodes unlocked by a reward. */
    val unlocked = HashSet<Int>()
    var current = 0
    private var label: TextView? = null

    override fun getFragment(): Fragment = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            label = TextView(context).also { addView(it) }
            addView(Button(context).apply { text = "下一集"; setOnClickListener { setCurrentDramaIndex(current + 1) } })
            setCurrentDramaIndex(maxOf(1, drama.index))
        }

    fun isLocked(index: Int) = index > freeSet && index !in unlocked

    override fun setCurrentDramaIndex(index: Int) {
        if (index < 1 || index > drama.total) return
        current = index
        if (!isLocked(index)) {
            label?.text = "${drama.title} 第${index}集 播放中"
            DJXSdk.recordHistory(drama, index)
            return
        }
        label?.text = "${drama.title} 第${index}集 未解锁"
        drama.index = index
        listener.unlockFlowStart(drama, object : IDJXDramaUnlockListener.UnlockCallback {
            override fun onConfirm() = listener.showCustomAd(drama) { result ->
                if (result.isVerify) unlocked.add(index)
                listener.unlockFlowEnd(drama, result.isVerify)
                if (result.isVerify && current == index) setCurrentDramaIndex(index)
            }

            override fun onCancel() {}
        })
    }
}
