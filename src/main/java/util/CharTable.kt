/*
 * Holds the sixteen lowercase hex digit characters, indexed by digit value, so index 10 gives 'a'.
 */
package util

object CharTable {
    @JvmField
    val hexChars = "0123456789abcdef".toCharArray()
}
