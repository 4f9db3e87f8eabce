/*
 * String concatenation helpers; numbers are written with Kotlin's default toString.
 */
package format

/** 拼接参数说明文字。*/
object ArgsFormatter {
    @JvmStatic
    fun formatRange(a: Int, b: Int, prefix: String, middle: String, suffix: String): String = "$prefix$a$middle$b$suffix"

    @JvmStatic
    fun formatSize(size: Int, prefix: String, suffix: String): String = "$prefix$size$suffix"

    @JvmStatic
    fun newBuilder(a: String, b: String): StringBuilder = StringBuilder(a).append(b)

    /**
     * A null b is appended as the text "null".
     */
    @JvmStatic
    fun join(a: String, b: String?): String = a + b

    @JvmStatic
    fun concat(a: String, b: String): String = a + b

    @JvmStatic
    fun format(vararg parts: String?): String = formatBuilder(*parts).toString()

    /**
     * Null parts are appended as the text "null"; no parts give an empty builder.
     */
    @JvmStatic
    fun formatBuilder(vararg parts: String?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
