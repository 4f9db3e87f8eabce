// Stand-ins for the novel SDK's (ByteDance DJX, proprietary) reader events, under release names.
package com.bytedance.sdk.djx.proguard2.z

/** Chapter progress (id, index). */
class ab_2(val id: String, val index: Int)

/** An incoming chapter event: b() id, a() index, c() source. */
open class h_2(private val id: String?, private val index: Int, private val source: Any?) {
    fun a() = index
    fun b() = id
    fun c() = source
}

/** A chapter-change event. */
class v(val index: Int, val lines: List<Any?>) {
    val extras = HashMap<String, Any?>()
    var chapterId: String? = null
    fun c(id: String) { chapterId = id }
    fun a(key: String, value: Any?) { extras[key] = value }
}

/** A relayout request. */
class i_2
