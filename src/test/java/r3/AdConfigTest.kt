/*
 * AdConfig takes a different role for each constructor argument used here: a JSON writer over a
 * BufferedWriter, a grouped pool, a lock releaser and a class registry. Each role is reached
 * through the state and store fields or through its own methods.
 */
package r3

import c1.Key
import d1.WriteLock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import q1.RegistryEntry
import s0.JsonScope
import x7.PoolHolder
import java.io.BufferedWriter
import java.io.StringWriter

@RunWith(RobolectricTestRunner::class)
class AdConfigTest {
    /**
     * A data class, so two K("a") are equal and land in the same group; toString gives the name
     * that the pool's toString prints.
     */
    private data class K(val name: String) : Key {
        override fun offer() {}
        override fun toString() = name
    }

    @Test
    fun jsonWriterNestsEscapesAndRejectsAValueWithoutKey() {
        val out = StringWriter()
        val writer = AdConfig(BufferedWriter(out))
        val json = JSONObject().put("a", JSONArray().put(1).put("x/\"y\n\u0001")).put("b", JSONObject().put("c", JSONObject.NULL))
        writer.writeValue(json)
        (writer.state as BufferedWriter).flush()
        // Expected escapes: the slash and the quote gain a backslash, the newline becomes
        // backslash-n and the character U+0001 becomes a backslash-u escape; JSONObject.NULL is
        // written as null.
        assertEquals("{\"a\":[1,\"x\\/\\\"y\\n\\u0001\"],\"b\":{\"c\":null}}", out.toString())

        @Suppress("UNCHECKED_CAST")
        (writer.store as ArrayList<Any>).add(JsonScope.EMPTY_OBJECT)
        val error = runCatching { writer.writeValue("v") }.exceptionOrNull()
        assertTrue(error is JSONException && error.message == "Nesting problem")
    }

    @Test
    fun groupedPoolIsLifoInAGroupAndEvictsTheLeastRecentlyUsedGroup() {
        val map = AdConfig(1)
        map.put(K("a"), "a1")
        map.put(K("a"), "a2")
        map.put(K("b"), "b1")
        // a2 comes out because, within a group, the last value put is taken first. Acquiring also
        // makes a the most recently used group, so toString lists it first with one value left.
        assertEquals("a2", map.acquire(K("a")))
        assertEquals("GroupedLinkedMap( {a:1}, {b:1} )", map.toString())
        // removeLast takes from the least recently used group: first b1, then a's remaining a1,
        // then null once every group is empty.
        assertEquals("b1", map.removeLast())
        assertEquals("a1", map.removeLast())
        assertNull(map.removeLast())
    }

    @Test
    fun writeLockReleaseCountsDownPoolsAndRejectsAnUnheldLock() {
        val locker = AdConfig(3)
        @Suppress("UNCHECKED_CAST")
        val locks = locker.state as HashMap<String, WriteLock>
        val lock = WriteLock().apply { count = 2; this.lock.lock(); this.lock.lock() }
        locks["k"] = lock
        // The lock was taken twice with count 2. The first release only lowers the count to 1; the
        // second drops it to 0, removes the key and returns the lock to the pool's queue.
        locker.release("k")
        assertEquals(1, lock.count)
        locker.release("k")
        assertTrue(locks.isEmpty())
        assertTrue((locker.store as PoolHolder).queue.contains(lock))
        locks["u"] = WriteLock()
        // A fresh WriteLock whose lock is not held is refused with IllegalStateException.
        val error = runCatching { locker.release("u") }.exceptionOrNull()
        assertTrue(error is IllegalStateException && error.message!!.startsWith("Cannot release a lock that is not held"))
    }

    @Test
    fun registryListsEachMatchingImplOnceInRegistrationOrder() {
        val registry = AdConfig(7)
        @Suppress("UNCHECKED_CAST")
        (registry.getOrCreate("first") as MutableList<Any>).add(RegistryEntry(CharSequence::class.java, String::class.java))
        @Suppress("UNCHECKED_CAST")
        (registry.getOrCreate("second") as MutableList<Any>).apply {
            add(RegistryEntry(Any::class.java, Integer::class.java))
            add(RegistryEntry(Any::class.java, String::class.java))
            add(RegistryEntry(Any::class.java, StringBuilder::class.java))
        }
        // Buckets are searched in creation order. An entry matches when its first class accepts
        // String and its second is a CharSequence, so Integer is left out, and String, found in
        // both buckets, is listed once.
        assertEquals(listOf(String::class.java, StringBuilder::class.java), registry.findMatches(String::class.java, CharSequence::class.java))
    }
}
