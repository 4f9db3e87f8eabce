/*
 * Rewrites a text view's text after layout so that a long text ends with a tappable word that
 * toggles its state. It reads the view's current layout, so it must run once that layout exists;
 * with no layout yet it does nothing.
 */
package s8

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Run once the text view has laid out the full text: a text longer than MAX_LINES is cut to them
 * and ends with "展开"; an expanded one ends with "收起". The word, in highlightColor, calls onToggle.
 */
class ExpandableText(
    private val view: TextView,
    private val text: String,
    private val onToggle: () -> Unit,
    private val expanded: Boolean,
    private val highlightColor: Int
) : Runnable {

    override fun run() {
        val layout = view.layout ?: return
        // Texts of three lines or fewer keep their plain text with no word added, expanded or not.
        if (layout.lineCount <= MAX_LINES) return
        // In the cut case the text stops four characters before the end of the third line, leaving
        // room for the ellipsis and word. For example, a third line ending at offset 90 keeps
        // characters 0 to 85 and then adds "… ". maxOf stops the cut from going below 0.
        val shown = if (expanded) "$text " else text.substring(0, maxOf(0, layout.getLineEnd(MAX_LINES - 1) - 4)) + "… "
        val word = if (expanded) "收起" else "展开"
        val builder = SpannableStringBuilder(shown).append(word)
        // The clickable span covers only the appended word, from the end of shown to the end of
        // the builder.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onToggle()

            // Because this override doesn't call super, the word gets highlightColor without the
            // default link underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = highlightColor
            }
        }, shown.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    companion object {
        const val MAX_LINES = 3
    }
}
