/*
 * Shows SearchActivity's keyword clear icon while the edited text is non-empty and removes it from
 * the layout when the text is empty; only afterTextChanged does anything.
 */
package ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.talvalix.weishillqdeepls.ui.webview.activity.SearchActivity

class KeywordTextWatcher(val activity: SearchActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Runs after every edit, including text set from code.
        if (editable!!.isNotEmpty()) {
            SearchActivity.accessBinding(activity).ivKeywordsClear.visibility = View.VISIBLE
        } else {
            SearchActivity.accessBinding(activity).ivKeywordsClear.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
