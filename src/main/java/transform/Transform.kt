/*
 * Two callbacks that call each other: a mapper maps a keyed value with the help of a transformer,
 * and a transformer turns a value into text with the help of a mapper.
 */
package transform

/** Maps a value of a key, with a transformer for nested values. */
interface Mapper {
    fun map(value: String?, key: String?, transformer: ValueTransformer): Any?
}

/** Turns a value of a key into the text to keep. */
interface ValueTransformer {
    fun transform(value: Any?, key: String?, mapper: Mapper?): String?
}
