/*
 * Defers one UI action until the runnable executes, with `type` choosing what to do to `target`.
 * Actions include unlocking orientation, delivering permission results, hiding a text view,
 * deciding whether to show a splash ad, starting a scan and binding camera use cases. `target`
 * must be the type that the chosen branch casts it to, or run throws a ClassCastException.
 */
package app.task2

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.ResolutionInfo

import com.anythink.splashad.api.ATSplashAd
import com.king.logx.LogX
import com.talvalix.takuad.SplashAdShow1Activity
import com.talvalix.takuad.SplashAdShowSingleActivity
import com.talvalix.weishillqdeepls.LCAppcation
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailPlayActivity
import com.talvalix.weishillqdeepls.ui.news.activity.MultiFormatScanActivity
import com.zhpan.bannerview.BannerViewPager

import a8.AppConfig
import orientation.OrientationLocker
import permission.request.PermissionRequest
import scan.ScanAnalyzer
import scan.ScanConfig
import splash.SplashAdController

class DispatchTask : Runnable {

    /**
     * The object acted on; each branch casts it to the type it needs.
     */
    val target: Any
    /**
     * Selects the branch in `run`: 0 to 5 each have their own action, and any other value means
     * camera setup on a ScanConfig.
     */
    val type: Int


    constructor(target: Any, type: Int) {
        this.target = target
        this.type = type
    }

    override fun run() {
        when (type) {
            0 -> OrientationLocker.unlock(target as Activity)
            1 ->
                (target as PermissionRequest).notifyResults()
            2 -> {
                val activity = target as DramaDetailPlayActivity
                // Both the binding and its view may still be null, so the view is hidden only when
                // both exist.
                if (activity.mBinding != null && activity.mBinding!!.tvContent != null) {
                    activity.mBinding!!.tvContent.setVisibility(View.GONE)
                }
            }
            3 -> {
                val splashAdShow: SplashAdController = target as SplashAdController
                val mode = AppConfig.splashShowMode()
                val activity = splashAdShow.activity
                if (mode > 0) {
                    // With a positive mode but no splashAd, the splash is skipped as well.
                    if (splashAdShow.splashAd != null) {
                        // The ad scenario is entered for any positive mode that has an ad, before
                        // it is known whether the ad is ready.
                        ATSplashAd.entryAdScenario("YOUR_SPLASH_PLACEMENT_ID", "splash_ad_show_1")
                        if (splashAdShow.splashAd!!.isAdReady()) {
                            // The mode is read again here; mode 2 opens SplashAdShow1Activity, and
                            // any other positive mode opens the single-ad screen.
                            if (AppConfig.splashShowMode() == 2) {
                                val intent = Intent(activity, SplashAdShow1Activity::class.java)
                                // The activity is started from the application object rather than
                                // an Activity, which requires FLAG_ACTIVITY_NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("placementId", "YOUR_SPLASH_PLACEMENT_ID")
                                LCAppcation.instance.startActivity(intent)
                            } else {
                                val intent = Intent(activity, SplashAdShowSingleActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("placementId", "YOUR_SPLASH_PLACEMENT_ID")
                                LCAppcation.instance.startActivity(intent)
                            }
                        } else {
                            AppConfig.onSplashSkipped()
                        }
                    } else {
                        AppConfig.onSplashSkipped()
                    }
                } else {
                    AppConfig.onSplashSkipped()
                }
                // The splash activity is finished on every path, whether an ad screen was launched
                // or the splash was skipped.
                activity.finish()
            }

            4 -> {
                val scanActivity: MultiFormatScanActivity = target as MultiFormatScanActivity
                // Does nothing when the scan config is still null.
                scanActivity.scanConfig?.scanning = true
            }

            5 -> {
            BannerViewPager.a(target as BannerViewPager<*>)
            }

            else -> {
                // Builds a preview and an analysis use case and binds both to the lifecycle owner;
                // any failure is logged and leaves `camera` unchanged.
                val config = target as ScanConfig
                try {
                    // The selector is built with no lens filter.
                    val cameraSelector: CameraSelector = CameraSelector.Builder().build()
                    val preview: Preview = config.cameraFactory.buildPreview(Preview.Builder())
                    preview.setSurfaceProvider(config.previewView.getSurfaceProvider())


                     // Keep-only-latest makes the analyzer receive the newest YUV frame, and
                     // frames that arrive while it is busy are dropped.
                     val imageAnalysis: ImageAnalysis =
                        config.cameraFactory.buildImageAnalysis(
                            ImageAnalysis.Builder()
                                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        )


                    imageAnalysis.setAnalyzer(config.analyzerExecutor, ScanAnalyzer(config))

                    // If the camera was bound before, every use case is unbound first, so the new
                    // preview and analysis replace the old ones instead of adding to them.
                    if (config.camera != null) {
                        config.cameraProviderFuture.get().unbindAll()
                    }


                    // `get()` blocks until the camera provider future completes.
                    config.camera =
                        config.cameraProviderFuture.get().bindToLifecycle(
                            config.lifecycleOwner,
                            cameraSelector,
                            preview,
                            imageAnalysis
                        )



                    // Resolution info can be null, so it is logged only when present.
                    val previewResolution: ResolutionInfo? = preview.getResolutionInfo()
                    if (previewResolution != null) {
                        LogX.d(
                            "Preview resolution: " + previewResolution.getResolution()
                        )
                    }

                    val analysisResolution: ResolutionInfo? = imageAnalysis.getResolutionInfo()
                    if (analysisResolution != null) {
                        LogX.d(
                            "ImageAnalysis resolution: " + analysisResolution.getResolution()
                        )
                    }
                } catch (e: Exception) {

                    LogX.e(e)
                }
            }
        }
    }
}
