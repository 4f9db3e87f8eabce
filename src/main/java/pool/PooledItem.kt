/*
 * Both fields are untyped, public and null until set.
 */
package pool

/** A reusable holder: what it carries and who has it. */
class PooledItem {
    @JvmField
    var payload: Any? = null

    @JvmField
    var owner: Any? = null
}
