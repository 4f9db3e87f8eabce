/*
 * Logs through one shared instance, filling each "{}" in the message in turn with the next
 * argument's text.
 */
package app.logging

import android.util.Log

/** Logs with "{}" placeholders filled from the arguments. */
class Logger private constructor() {
    fun log(level: Int, tag: Any?, msg: String, args: Array<out Any?>) {
        // The priority is one above the level passed, so a level of 3 prints at priority 4. A null
        // tag logs as "Logger".
        Log.println(level + 1, tag?.toString() ?: "Logger", fill(msg, args))
    }

    fun error(tag: Any?, msg: String, e: Throwable, args: Array<Any>) {
        Log.e(tag?.toString() ?: "Logger", fill(msg, args), e)
    }

    private fun fill(msg: String, args: Array<out Any?>): String {
        var out = msg
        // A literal, non-regex replace of the first remaining placeholder: "a {} b {}" with [1]
        // gives "a 1 b {}". Extra arguments are ignored, and a null argument prints "null".
        for (arg in args) out = out.replaceFirst("{}", arg.toString())
        return out
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get() = instance
    }
}
