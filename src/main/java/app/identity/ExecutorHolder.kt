/*
 * One shared cached pool, which creates threads as needed and reuses idle ones.
 */
package app.identity

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorHolder {
    @JvmField
    val executor: ExecutorService = Executors.newCachedThreadPool()
}
