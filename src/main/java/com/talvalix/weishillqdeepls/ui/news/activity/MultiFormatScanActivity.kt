/*
 * Adds three paths to the scanning screen: barcode lookup, scanning a picked image, and a
 * storage-permission request. getGoodsInfo sends the barcode as a GET parameter. On success it
 * builds colored label/value lines from the returned fields and shows them in a GoodsInfoPop that
 * is created once and reused. On error it shows a message and posts a DispatchTask 3 seconds later
 * on the main handler. onActivityResult decodes the first picked image and runs an ImageScanTask
 * on a single-thread executor, which onDestroy shuts down; onClick queues the
 * MANAGE_EXTERNAL_STORAGE entry from PermissionCache into a PermissionRequest.
 */
package com.talvalix.weishillqdeepls.ui.news.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.hfd.common.net.GenericsCallback
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.GoodsInfoBean
import com.talvalix.weishillqdeepls.ui.news.pop.GoodsInfoPop

import okhttp3.Call

import db.PermissionCallback
import app.util.CommonUtils
import app.identity.ToastUtil2
import app.task2.DispatchTask
import handler.AppConfig
import handler.HandlerWrapper
import handler.MainHandler
import permission.request.PermissionRequest
import serializer.JsonGenericsSerializer
import scan.ImageScanTask
import span.ColorSpanText
import scanner.BaseScanActivity
import interceptor.PermissionRationale
import cache.PermissionCache
import model.PermissionInfo
import impl.ManageStoragePermissionInfo

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 扫描界面。
 */

class MultiFormatScanActivity : BaseScanActivity(), View.OnClickListener {

    /**
     * Created on the first successful lookup and reused afterwards, so its layout and click wiring
     * happen only once.
     */
    var goodsInfoPop: GoodsInfoPop? = null

    /**
     * Compared with requestCode in onActivityResult, so only the image-pick result gets scanned.
     */
    val pickImageRequestCode: Int = 1

    /**
     * With a single thread, image scans run one at a time in the order they were submitted.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun getGoodsInfo(barcodeStr: String?) {
        // A null or empty barcode shows an error and sends no request, so barcodeStr is non-null
        // past this check.
        if (TextUtils.isEmpty(barcodeStr)){
            ToastUtil2.showError("未识别到二维码")
            return
        }
        CommonUtils.buildGetRequestWithParams("http://center.example/android-api/tianapi/barCode", hashMapOf( "barcode" to barcodeStr!!))
            .build().execute(object : GenericsCallback<GoodsInfoBean>(JsonGenericsSerializer()) {


            override fun onResponse(response: GoodsInfoBean?, id: Int) {
                // Any code other than 0 counts as no result, and nothing is shown.
                if (response!!.code != 0) {
                    ToastUtil2.showError("未查询到商品条码信息")
                    return
                }
                val barCodeDatabase = response.data
                val activity = this@MultiFormatScanActivity
                if (activity.goodsInfoPop == null) {
                    // 初始化商品信息弹窗
                    val pop = GoodsInfoPop(activity)
                    pop.activity = activity
                    pop.scanConfig = activity.scanConfig
                    pop.setPopupGravity(Gravity.CENTER)
                    pop.setOutSideDismiss(false)
                    pop.setBackPressEnable(false)
                    pop.setContentView(R.layout.pop_goods_info)
                    pop.tvInfo = pop.findViewById<TextView>(R.id.tv_content)
                    pop.findViewById<View>(R.id.tv_dialog_cancel).setOnClickListener(pop)
                    pop.findViewById<View>(R.id.tv_dialog_ok).setOnClickListener(pop)
                    activity.goodsInfoPop = pop
                }
                val goodsInfo = activity.goodsInfoPop!!

                // 拼接带颜色的商品信息文本
                val textBuilder = PermissionRequest()
                textBuilder.callback = HashMap<Any, Any>()
                val map = HashMap<Any, Any>()
                var spannable: SpannableStringBuilder? = null
                val start = if (TextUtils.isEmpty(null)) "" else null
                textBuilder.buffer = StringBuilder(start!!)
                textBuilder.context = StringBuilder("")
                textBuilder.flag = StringBuilder("")
                textBuilder.permissions = ArrayList<Any>()
                textBuilder.handler = ArrayList<Any>()
                if (!TextUtils.isEmpty(null)) {
                    (textBuilder.flag as StringBuilder).append(null as String?)
                }
                // Seven label/value lines follow. Each value is colored #333333 and each line ends
                // with a newline.
                textBuilder.appendText("条形码：")
                textBuilder.addEntry(ColorSpanText(barCodeDatabase.barcode, Color.parseColor("#333333")))
                textBuilder.appendText("\n")
                textBuilder.appendText("商品名称：")
                textBuilder.addEntry(ColorSpanText(barCodeDatabase.name, Color.parseColor("#333333")))
                textBuilder.appendText("\n")
                textBuilder.appendText("规格：")
                textBuilder.addEntry(ColorSpanText(barCodeDatabase.spec, Color.parseColor("#333333")))
                textBuilder.appendText("\n")
                textBuilder.appendText("品牌：")
                textBuilder.addEntry(ColorSpanText(barCodeDatabase.brand, Color.parseColor("#333333")))
                textBuilder.appendText("\n")
                textBuilder.appendText("生产商：")
                textBuilder.addEntry(ColorSpanText(barCodeDatabase.firm_name, Color.parseColor("#333333")))
                textBuilder.appendText("\n")
                textBuilder.appendText("生产商地址：")
                textBuilder.addEntry(ColorSpanText(barCodeDatabase.firm_address, Color.parseColor("#333333")))
                textBuilder.appendText("\n")
                textBuilder.appendText("商品分类：")
                textBuilder.addEntry(ColorSpanText(barCodeDatabase.goods_type, Color.parseColor("#333333")))
                textBuilder.appendText("\n")

                // 有前缀时整体后移各着色片段的位置
                if ((textBuilder.context as StringBuilder).length > 0) {
                    (textBuilder.buffer as StringBuilder).insert(0, textBuilder.context as StringBuilder)
                    if (!(textBuilder.permissions as ArrayList<*>).isEmpty()) {
                        for (item in textBuilder.permissions as ArrayList<ColorSpanText>) {
                            val positions = item.positions
                            if (positions != null && positions.size != 0) {
                                for (i in positions.indices) {
                                    val position = positions[i]
                                    positions[i] = (textBuilder.context as StringBuilder).length + position
                                }
                            }
                        }
                    }
                    if (!map.isEmpty()) {
                        val iterator = map.entries.iterator()
                        if (iterator.hasNext()) {
                            iterator.next().value.javaClass
                            throw ClassCastException()
                        }
                    }
                }
                // Entries from callback are merged into the local map.
                val extras = textBuilder.callback as HashMap<Any, Any>
                if (!extras.isEmpty()) {
                    map.putAll(extras)
                }
                // Entries in handler are appended to permissions, so they are colored in the same
                // pass.
                if (!(textBuilder.handler as ArrayList<*>).isEmpty()) {
                    (textBuilder.permissions as ArrayList<Any>).addAll(textBuilder.handler as ArrayList<Any>)
                }
                // An empty buffer leaves spannable null; if there are no segments, the text is
                // shown without color.
                if ((textBuilder.buffer as StringBuilder).length != 0) {
                    if ((textBuilder.permissions as ArrayList<*>).isEmpty()) {
                        spannable = SpannableStringBuilder((textBuilder.buffer as StringBuilder).toString())
                    } else {
                        if ((textBuilder.flag as StringBuilder).length == 0) {
                            (textBuilder.flag as StringBuilder).append(textBuilder.buffer as StringBuilder)
                        }
                        spannable = SpannableStringBuilder(textBuilder.buffer as StringBuilder)
                        for (item in textBuilder.permissions as ArrayList<ColorSpanText>) {
                            val itemText = item.text
                            val positions = item.positions
                            // Entries with empty text or no offsets are skipped, and a color of 0
                            // adds no span. The text "ABC" at offset 4 is colored over the range 4
                            // to 7.
                            if (!TextUtils.isEmpty(itemText) && positions != null && positions.size != 0) {
                                val length = itemText.length
                                if (item is ColorSpanText) {
                                    for (position in positions) {
                                        val color = item.color
                                        if (color != 0) {
                                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
                                            // either edge of the range from taking the color.
                                            spannable.setSpan(ForegroundColorSpan(color), position, position + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                goodsInfo.tvInfo.setText(spannable)
                activity.goodsInfoPop!!.showPopupWindow()


            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                ToastUtil2.showError("未查询到商品条码信息")
                // After the error message, DispatchTask(this, 4) is wrapped by the app's
                // HandlerWrapper and posted on its MainHandler with a 3000 ms delay.
                val delayTask = DispatchTask(this@MultiFormatScanActivity, 4)
                val dispatcher: HandlerWrapper = AppConfig.getHandlerWrapper()
                (dispatcher.handler as MainHandler).postDelayed(dispatcher.wrap(delayTask), 3000)
            }

        })


    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return
        }

        if (requestCode == pickImageRequestCode) {
            // Only the first URI in the "extra_result_selection" list is used.
            val uri = data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")!![0]

            try {
                // The bitmap is decoded on the calling thread. If decoding throws, the trace is
                // printed and no scan starts.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)

                val scanTask = ImageScanTask(bitmap, this)
                // The scan runs on the executor instead of the calling thread.
                executor.execute(scanTask)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Every click, whichever view sent it, starts the same permission request.
     */
    override fun onClick(v: View?) {
        // 申请所有文件访问权限
        val permissionRequest = PermissionRequest(this)
        permissionRequest.callback = PermissionRationale()
        // The first click creates a ManageStoragePermissionInfo and caches it, so later clicks
        // reuse the same instance.
        var permission: PermissionInfo? = PermissionCache.get("android.permission.MANAGE_EXTERNAL_STORAGE")
        if (permission == null) {
            permission = ManageStoragePermissionInfo()
            PermissionCache.cache.put("android.permission.MANAGE_EXTERNAL_STORAGE", permission)
        }
        val permissions = permissionRequest.permissions as ArrayList<PermissionInfo?>
        // Removing before adding leaves the entry in the list exactly once, at the end.
        permissions.remove(permission)
        permissions.add(permission)
        // The request starts with PermissionCallback(this, 11) as its result handler.
        permissionRequest.start(PermissionCallback(this, 11))
    }

    override fun onDestroy() {
        // shutdown lets an already queued scan finish but accepts no new ones; it runs before
        // super.onDestroy().
        executor.shutdown()
        super.onDestroy()
    }
}
