/*
 * Reads and writes string values by key, for cached ids.
 */
package storage

/** A string store for cached ids. */
interface KeyValueStore {
    fun get(key: String): String?

    fun put(key: String, value: String?)
}
