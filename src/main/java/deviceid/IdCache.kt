/*
 * Declares how a cached id is stored and checked, plus a shared default settings object.
 */
package deviceid

/** A cached id: save, load, and the checks on a value. */
interface IdCache {
    fun save(value: Any?)

    fun load(): String?

    fun isValid(value: Any?): Boolean

    fun isSame(first: Any?, second: Any?): Boolean
}

/** The id settings; DEFAULT is the one used when none is given. */
class IdConfigs {
    companion object {
        @JvmField
        val DEFAULT = IdConfigs()
    }
}
