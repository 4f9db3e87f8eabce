/*
 * Holds the tab switcher's adapter, which must be assigned before it is read because the property
 * is lateinit.
 */
package com.talvalix.weishillqdeepls.ui.webview.pop

import adapters.MainMenuAdapter
import android.content.Context
import razerdp.basepopup.BasePopupWindow

/** The browser's tab switcher: the open tabs in menuAdapter, and a "new tab" button. */
class WebViewPop(context: Context) : BasePopupWindow(context) {
    lateinit var menuAdapter: MainMenuAdapter
}
