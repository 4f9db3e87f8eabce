/*
 * Keeps a WebSocket client's socket, output stream, writer thread and an engine whose queue holds
 * outgoing buffers.
 */
package app.websocket

import java.io.OutputStream
import java.net.Socket
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue

/** A WebSocket client's socket side; TaskDispatcher kind 12 is its writer thread. */
abstract class WebSocketClient {
    @JvmField var socket: Socket? = null
    /**
     * Must be set before the first write, since reading an unset lateinit throws.
     */
    lateinit var outputStream: OutputStream
    @JvmField val engine = SocketEngine()
    @JvmField var writeThread: Thread? = null

    abstract fun onError(e: Exception)
}

class SocketEngine {
    @JvmField val outQueue = LinkedBlockingQueue<ByteBuffer>()
    /**
     * Volatile, so a writer thread sees the close without a lock.
     */
    @Volatile
    var closed = false

    fun markClosed() {
        closed = true
    }
}
