/*
 * Opens a URL by forwarding to WebViewFragment.startActivity.
 */
package ui.search

import android.content.Context

/** HomeFragment's name for opening a page in the browser: the same as WebViewFragment.startActivity. */
class AppRouter {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, url: String?) = WebViewFragment.startActivity(context, url)
    }
}
