/*
 * ObjectKey must be equal and hash alike for equal objects, and it must feed the digest the same
 * bytes as the string itself, here the UTF-8 bytes of a.png. EmptySignature.EMPTY must leave the
 * digest as it was, so its SHA-256 matches that of no input.
 */
package signature

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.security.MessageDigest

class ObjectKeyTest {
    private fun digest(update: (MessageDigest) -> Unit) = MessageDigest.getInstance("SHA-256").also(update).digest()

    @Test
    fun equalityAndDigestFollowTheObject() {
        assertEquals(ObjectKey("a.png"), ObjectKey("a.png"))
        assertEquals(ObjectKey("a.png").hashCode(), ObjectKey("a.png").hashCode())
        assertNotEquals(ObjectKey("a.png"), ObjectKey("b.png"))
        assertArrayEquals(digest { it.update("a.png".toByteArray()) }, digest { ObjectKey("a.png").updateDigest(it) })
        assertArrayEquals(digest { }, digest { EmptySignature.EMPTY.updateDigest(it) })
    }
}
