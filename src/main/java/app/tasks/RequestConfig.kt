/*
 * A crash upload read from a file: an empty url, no body and no encryption until parsing sets
 * them.
 */
package app.tasks

import org.json.JSONObject

/** A stored crash upload: where it goes, its body and whether it is encrypted (CommonUtils.parseRequestFile). */
class RequestConfig(@JvmField val kind: Int) {
    @JvmField var url: String = ""
    @JvmField var body: JSONObject? = null
    @JvmField var encrypt: Boolean = false
}
