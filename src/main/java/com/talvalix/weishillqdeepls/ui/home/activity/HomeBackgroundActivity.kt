/*
 * Shows the home background images in a banner, preselecting the one stored under
 * "home_background_bg", and offers two actions on the banner's current page. Both companion
 * functions turn the banner's current page index into a resource ID through backgroundIds, so that
 * list and the banner pages must keep the same order. saveToGallery writes the chosen drawable as
 * a PNG through MediaStore. saveBackgroundChoice stores the resource ID and posts an EventBus
 * event. init must run first, because it builds the adapter and wires the two buttons, handing the
 * activity with 0 to the download button and 1 to the submit button.
 */
package com.talvalix.weishillqdeepls.ui.home.activity

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.gyf.immersionbar.ImmersionBar
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.base.activity.BaseBindActivity
import com.talvalix.weishillqdeepls.databinding.ActivityHomeBackgroundBinding

import org.greenrobot.eventbus.EventBus
import com.talvalix.weishillqdeepls.bean.EventBusBean

import background.HomeBackgroundClickListener
import background.BackgroundResources
import background.BannerRefreshTask

import banner.BackgroundBannerAdapter

import app.identity.ToastUtil2

import prefs.PrefsManager

import density.DensityUtil

class HomeBackgroundActivity : BaseBindActivity<ActivityHomeBackgroundBinding>() {

    // 背景图资源 ID 列表
    private val backgroundIds: List<Int> by lazy(BackgroundResources.INSTANCE)
    /**
     * Stays null until init creates it.
     */
    var adapter: BackgroundBannerAdapter? = null
    companion object {

        @JvmStatic
        fun saveToGallery(activity: HomeBackgroundActivity, grantedList: ArrayList<*>, deniedList: ArrayList<*>) {

            // The save only runs when nothing was denied.
            if (deniedList.isEmpty()) {
                val currentItem = activity.mBinding.bannerView.currentItem
                // The banner page number indexes the list directly, so page 2 saves
                // backgroundIds[2].
                val resId = activity.backgroundIds[currentItem]
                // The millisecond timestamp keeps repeated saves from reusing the same display
                // name.
                val filename = "launcher_" + System.currentTimeMillis() + ".png"

                // Android 10 (Q) 及以上无需申请存储权限即可写入公共目录
                val needsPermission =
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED

                // This applies only below Android 10 when write permission is missing. The call
                // asks for permission with request code 1001 and returns at once with a failure
                // toast, so the user has to trigger the save again after granting.
                if (needsPermission) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1001
                    )
                    Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show()
                    return
                }

                // 获取 Bitmap
                val bitmap = BitmapFactory.decodeResource(activity.resources, resId)
                if (bitmap == null) {
                    Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show()
                    return
                }

                // On Android 10 and above, IS_PENDING=1 keeps the new row hidden from other apps
                // until the bytes are written and the flag is cleared below.
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")

                    // Android 10+ 使用 RELATIVE_PATH
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/MyAppImages") // 可自定义子目录
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    } else {
                        // Android 9 及以下可使用 DATA 路径（已弃用）
                        put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().toString() + "/Pictures/" + filename)
                    }
                }

                val resolver = activity.contentResolver
                // insert returns null if the row could not be created, which leads to the else
                // branch below.
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                if (imageUri != null) {
                    var saved = false
                    try {
                        // use closes the stream before IS_PENDING is cleared, so the file is
                        // complete when it becomes visible.
                        resolver.openOutputStream(imageUri)?.use { outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        }

                        // 对于 Android 10+，需要清除 IS_PENDING 标志
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Clearing the values first makes the update change only IS_PENDING,
                            // without sending the name, type and path again.
                            contentValues.clear()
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                            resolver.update(imageUri, contentValues, null, null)
                        }
                        // This is reached only after the write and the update finish. Any
                        // exception leaves saved false and deletes the half-made row.
                        saved = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // 删除刚插入但未成功的条目
                        resolver.delete(imageUri, null, null)
                    } finally {
                        // 回收 Bitmap
                        if (!bitmap.isRecycled) {
                            // The bitmap is recycled on both success and failure, because nothing
                            // reads it after this block.
                            bitmap.recycle()
                        }
                    }

                    if (saved) {
                        Toast.makeText(activity, "图片已保存到相册", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // 插入失败也要回收 bitmap
                    bitmap.recycle()
                    Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Stores the resource ID shown in the banner under "home_background_bg", then posts an
         * EventBus event so that subscribers can react.
         */
        @JvmStatic
        fun saveBackgroundChoice(activity: HomeBackgroundActivity) {
            val kv = PrefsManager.getInstance()
            val currentItem = activity.mBinding.bannerView.currentItem
            val resId = activity.backgroundIds[currentItem]
            // init reads this key back with decodeInt, so the stored value has to stay an Int
            // resource ID.
            kv.mmkv.encode("home_background_bg", resId)

            EventBus.getDefault().post(EventBusBean())

            ToastUtil2.showSuccess("设置成功")
        }
    }

    override fun init() {
        // The status bar is made transparent with light icons; statusBarView is applied only when
        // the binding exposes that view.
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(false)
        val view: View? = mBinding.view
        if (view != null) {
            bar.statusBarView(view)
        }
        bar.init()

        mBinding.ivDownload.setOnClickListener(HomeBackgroundClickListener(this, 0))
        mBinding.ivSubmit.setOnClickListener(HomeBackgroundClickListener(this, 1))

        val kv = PrefsManager.getInstance()

        // 默认背景资源 ID
        val savedBackground = kv.mmkv.decodeInt("home_background_bg", R.mipmap.ic_home_bg_1)
        var selectPosition = 0
        // 查找已保存背景所在位置
        var index = 0
        // The scan keeps the last matching index. An ID that is not in the list leaves page 0
        // selected; a saved ID at index 3 selects page 3.
        backgroundIds.forEach { res ->
            if (savedBackground == res) {
                selectPosition = index
            }
            index += 1
        }
        // 初始化 Adapter 并设置选中位置
        adapter = BackgroundBannerAdapter()
        // The selected position is set before the adapter is attached to the banner.
        adapter!!.selectedPosition = selectPosition

        val bannerView = mBinding.bannerView
        bannerView.v = adapter
        // These sizes are converted from dp, so the spacing keeps the same physical size across
        // screen densities.
        bannerView.t.a.e = DensityUtil.dp2px(10F)
        val revealWidth = DensityUtil.dp2px(20f)
        bannerView.t.a().f = revealWidth
        bannerView.t.a().g = revealWidth
        bannerView.t.a().h = 8
        bannerView.t.a().i = 0.9F

        val ownerLifecycle: Lifecycle = lifecycle
        // The banner is registered as an observer of this activity's lifecycle and is also given
        // that lifecycle before c() is called.
        ownerLifecycle.addObserver(bannerView)
        bannerView.z = ownerLifecycle
        bannerView.c()

        // post runs BannerRefreshTask with the ID list on the UI thread after init has returned.
        bannerView.post(BannerRefreshTask(bannerView, backgroundIds))
    }

}
