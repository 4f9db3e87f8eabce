package com.ss.ttvideoengine

import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.anythink.core.api.ATAdInfo
import com.bytedance.sdk.dp.utils.r_2
import com.google.gson.JsonObject
import com.ss.ttvideoengine.configcenter.IEngineConfig
import com.ss.ttvideoengine.log.IVideoEventLogger
import com.ss.ttvideoengine.utils.TTVideoEngineLog
import com.umeng.commonsdk.debug.UMLogUtils
import sparse.SparseArrayResult
import sparse.SparseArrayWrapper
import java.util.Locale

/**
 * Small one-call helpers. They map integer codes to Gravity values or data source names, create
 * views with a set id, build log messages in StringBuilders and fill sparse arrays, JSON objects,
 * sets and lists with several values in one call.
 */
object MiscHelpers {
    /**
     * Maps code through gravityForCode, then compares it with the horizontal and vertical parts of
     * mask. For code 2, LEFT is 3; with mask LEFT|TOP = 51, 51 and 7 gives 3, which is a match.
     */
    fun matchesGravity(code: Int, mask: Int): Boolean {
        val toGravity = gravityForCode(code)
        return mask and Gravity.HORIZONTAL_GRAVITY_MASK == toGravity || (mask and Gravity.VERTICAL_GRAVITY_MASK) == toGravity
    }

    /**
     * Codes 1 to 8 map to fixed Gravity constants. Any other code throws NullPointerException.
     */
    fun gravityForCode(code: Int): Int {
        return when (code) {
            1 -> Gravity.NO_GRAVITY
            2 -> Gravity.LEFT
            3 -> Gravity.TOP
            4 -> Gravity.RIGHT
            5 -> Gravity.BOTTOM
            6 -> Gravity.CENTER
            7 -> Gravity.CENTER_HORIZONTAL
            8 -> Gravity.CENTER_VERTICAL
            else -> throw NullPointerException()
        }
    }

    fun newImageView(context: Context, id: Int): ImageView {
        return ImageView(context).apply { this.id = id }
    }
    /**
     * The returned params are not attached to the view, so the caller must set them.
     */
    fun setIdAndCreateLinearParams(view: TextView, id: Int, width: Int, height: Int): LinearLayout.LayoutParams {
        view.id= id
        return LinearLayout.LayoutParams(width, height)
    }

    fun newLinearLayout(context: Context, id: Int): LinearLayout {
        return LinearLayout(context).apply { this.id = id }
    }

    fun newRelativeLayout(context: Context, id: Int): RelativeLayout {
        return RelativeLayout(context).apply { this.id = id }
    }

    fun newTextView(context: Context, id: Int): TextView {
        return TextView(context).apply { this.id = id }
    }

    /**
     * An index outside 0 until length throws before transform runs.
     */
    fun transformCharAt(charSequence: CharSequence, index: Int, transform: (Char) -> Any?): Any? {
        return transform(charSequence[index])
    }

    fun clockTimeDividedBy(divisor: Long): String {
        // Divides the Long from the shown call by divisor and returns it as decimal text. A
        // divisor of 0 throws ArithmeticException.
        return (r_2.a().c() / divisor).toString()
    }

    fun classNameWithSuffix(str: String, number: Number): String {
        // Uses the boxed runtime class. For example, 5 with "x" gives "java.lang.Integerx".
        return number::class.java.name + str
    }

    fun appendLogUrl(url: String, sb: StringBuilder): String {
        // Both this method and logAdInfo leave the appended text in sb, so reusing a builder
        // accumulates output.
        sb.append(UMLogUtils.makeUrl(url))
        return sb.toString()
    }

    fun iteratorOf(iterable: Iterable<Any?>, a: String, operation: (Any?) -> Any?, b: String): Iterator<Any?> {
        return iterable.iterator()
    }

    fun wrapSparseArray(sparseArray: SparseArray<Any?>): SparseArrayResult {
        return SparseArrayWrapper(sparseArray).build()
    }

    fun logEngineError(errorCode: Int, innerCode: Int, messagePrefix: String, messageSuffix: String, tag: String) {
        // The message is prefix, errorCode, suffix, innerCode. For example, ("err ", 5, " in ", 7)
        // logs "err 5 in 7".
        TTVideoEngineLog.e(tag, StringBuilder(messagePrefix).append(errorCode).append(messageSuffix).append(innerCode).toString())
    }

    fun putValueAndClass(value: Int, sparseArray: SparseArray<Any?>, key1: Int, key2: Int, cls: Class<*>) {
        // If key1 equals key2, the class overwrites the value.
        sparseArray.put(key1, value)
        sparseArray.put(key2, cls)
    }

    fun addTwoIntProperties(value1: Int, jsonObject: JsonObject, prop1: String, value2: Int, prop2: String) {
        // Equal property names leave only value2, because the second add replaces the first.
        jsonObject.addProperty(prop1, value1)
        jsonObject.addProperty(prop2, value2)
    }

    fun logEngineInfo(id: Int, actionTag: String, tag: String) {
        TTVideoEngineLog.i(tag, StringBuilder(actionTag).append(id).toString())
    }

    @JvmStatic
    fun logAdInfo(info: ATAdInfo, sb: StringBuilder, logTag: String) {
        sb.append(info.toString())
        Log.i(logTag, sb.toString())
    }

    fun addIntOptionFeature(engineConfig: IEngineConfig, option: Int, logger: IVideoEventLogger, key: String) {
        logger.addFeature(key, engineConfig.getIntOption(option))
    }

    fun throwIfNotNull(arg: Any?) {
        // Null passes silently. Any other argument throws ClassCastException.
        if (arg != null) {
            throw ClassCastException()
        }
    }

    fun logError(tag: String, exception: java.lang.Exception, logTag: String) {
        Log.e(logTag, StringBuilder(tag).append(exception).toString())
    }

    fun addKeyValuePair(key: String, value: String, list: MutableList<Any?>) {
        list.add(com.bytedance.sdk.dp.proguard.ay.r_2.a_2(key, value))
    }

    fun appendFour(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    fun addFour(set: HashSet<String>, a: String, b: String, c: String, d: String) {
        // Duplicate strings collapse, so the set grows by at most four.
        set.add(a)
        set.add(b)
        set.add(c)
        set.add(d)
    }

    fun lowercaseContains(string: String, substr: String): Boolean {
        // Only string is lowercased in the default locale, so an upper-case letter in substr
        // cannot match.
        return string.lowercase(Locale.getDefault()).contains(substr)
    }

    fun dataSourceName(type: Int): String {
        // Types 1 to 5 map to names. Any other type returns the text "null", not a null reference.
        return when (type) {
            1 -> "LOCAL"
            2 -> "REMOTE"
            3 -> "DATA_DISK_CACHE"
            4 -> "RESOURCE_DISK_CACHE"
            5 -> "MEMORY_CACHE"
            else -> "null"
        }
    }
}
