/*
 * Compares two strings, treating two nulls as equal.
 */
package strings

object StringUtil {
    @JvmStatic
    fun equalsSafe(a: String?, b: String?): Boolean = a == b
}
