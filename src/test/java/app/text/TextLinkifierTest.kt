/*
 * Checks that TextLinkifier.addMatches, given the phone pattern, the tel: scheme and filterLow,
 * records only the eleven-digit run as one MatchRange with the scheme prefixed.
 */
package app.text

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextLinkifierTest {
    @Test
    fun addMatchesFindsPhoneNumbersWithScheme() {
        val found = ArrayList<MatchRange>()
        val text = SpannableStringBuilder("call 13812345678 or @55555 now 0755-1234567x")
        TextLinkifier.addMatches(found, text, TextLinkifier.phonePattern, arrayOf("tel:"), TextLinkifier.filterLow)
        assertEquals(1, found.size)
        assertEquals("tel:13812345678", found[0].text)
        // Start and end index the original text: 5 to 16 spans the 11 digits after "call ".
        assertEquals(5, found[0].start)
        assertEquals(16, found[0].end)
    }
}
