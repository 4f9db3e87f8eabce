/*
 * Returns the same six drama ids, as a new list on each call.
 */
package c8

/** The user's fixed drama list, shown instead of recommendations while ads are off. */
object FixedDramas {
    @JvmStatic
    fun getDramaIds(): List<Long> = listOf(1001L, 1002L, 1003L, 1004L, 1005L, 1006L)
}
