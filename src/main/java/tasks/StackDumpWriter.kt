/*
 * Prints the lines of a stack dump, one per call, to the PrintWriter held as target.
 */
package tasks

import java.io.PrintWriter

/** Kind 17: writes each line of a stack dump to a PrintWriter. */
class StackDumpWriter(@JvmField val target: Any, @JvmField val kind: Int) {
    /**
     * target must be a PrintWriter, or the cast throws.
     */
    fun addLine(line: Any?) {
        (target as PrintWriter).println(line)
    }
}
