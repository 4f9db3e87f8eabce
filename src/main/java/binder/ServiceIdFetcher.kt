/*
 * Turns an asynchronous service bind into a blocking call. The connection callback drops the
 * binder into a one-slot queue, and getResult waits on that queue, hands the binder through the
 * callback's two steps and always unbinds before returning.
 */
package binder

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import idprovider.ServiceCallback
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Binds the service of the intent, waits for its binder (at most 3 s) and hands it to the
 * callback: asInterface, then fetchId. Blocks, so it runs off the main thread. Null when the
 * service cannot be bound or the call fails.
 */
class ServiceIdFetcher(
    private val context: Context?,
    private val intent: Intent,
    private val callback: ServiceCallback
) : ServiceConnection {
    /**
     * Capacity 1 keeps only the first binder, because offer returns false instead of blocking once
     * the slot is full.
     */
    private val binders = LinkedBlockingQueue<IBinder>(1)

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A null binder is never queued, so getResult then waits the full 3 seconds and returns
        // null.
        if (service != null) binders.offer(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {}

    fun getResult(): Any? {
        // Without a context the method returns null before binding, so there is nothing to unbind.
        val ctx = context ?: return null
        try {
            if (!ctx.bindService(intent, this, Context.BIND_AUTO_CREATE)) return null
            // poll returns null when no binder arrives within 3 seconds.
            val binder = binders.poll(3, TimeUnit.SECONDS) ?: return null
            return callback.fetchId(callback.asInterface(binder))
        } catch (e: Throwable) {
            return null
        } finally {
            // Runs on every path after the bind attempt, including failures, and its own
            // exceptions are swallowed.
            try {
                ctx.unbindService(this)
            } catch (ignored: Throwable) {
            }
        }
    }
}
