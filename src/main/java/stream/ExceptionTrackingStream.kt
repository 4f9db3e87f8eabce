/*
 * Wraps an input stream and remembers the last IOException a read throws, while still passing the
 * exception on.
 */
package stream

import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

/** Keeps the last read failure of the wrapped stream so that the decoder can rethrow it. */
class ExceptionTrackingStream(input: InputStream) : FilterInputStream(input) {
    @JvmField
    var exception: IOException? = null

    override fun read(): Int = track { super.read() }

    /**
     * Only these reads are tracked. Other methods, such as skip and available, pass straight
     * through and record nothing.
     */
    override fun read(b: ByteArray, off: Int, len: Int): Int = track { super.read(b, off, len) }

    private inline fun track(block: () -> Int): Int = try {
        block()
    } catch (e: IOException) {
        // The field keeps only the latest failure, and nothing here ever clears it.
        exception = e
        throw e
    }
}
