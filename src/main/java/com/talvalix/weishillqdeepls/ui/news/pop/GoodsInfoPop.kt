/*
 * Shows a scanned product's details over the scan screen; any click it handles closes the popup
 * and resumes scanning through the shared ScanConfig.
 */
package com.talvalix.weishillqdeepls.ui.news.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.talvalix.weishillqdeepls.ui.news.activity.MultiFormatScanActivity
import razerdp.basepopup.BasePopupWindow
import scan.ScanConfig

/** The product found for a scanned code; either button closes it and scanning goes on. */
class GoodsInfoPop(context: Context) : BasePopupWindow(context), View.OnClickListener {
    lateinit var activity: MultiFormatScanActivity
    /**
     * Must be set before the first click, because onClick writes to it and reading an unset
     * lateinit throws.
     */
    lateinit var scanConfig: ScanConfig
    lateinit var tvInfo: TextView

    override fun onClick(v: View?) {
        dismiss()
        scanConfig.scanning = true
    }
}
