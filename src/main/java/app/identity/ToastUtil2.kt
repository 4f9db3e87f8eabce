package app.identity

import org.json.JSONObject

/** Only the members that identity and ServiceHub call (the base helper writes the full class). */
object ToastUtil2 {
    @JvmStatic
    fun isEqual(a: String?, b: String?): Boolean = a == b

    @JvmStatic
    fun merge(from: JSONObject?, to: JSONObject) = JsonUtils.copy(from, to)
}
