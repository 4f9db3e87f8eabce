/*
 * Checks that the default dispatcher runs plain tasks and coroutines on its own worker threads,
 * that the blocking dispatcher runs a coroutine through to its result, and that the default
 * dispatcher refuses close.
 */
package app.coroutines.scheduler

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

class DefaultDispatcherTest {
    @Test
    fun runsTasksOnItsWorkersAndRefusesClose() {
        val threads = ConcurrentLinkedQueue<String>()
        // Each of the fifty tasks counts down once, and the await fails the test if any task
        // hasn't run within five seconds.
        val done = CountDownLatch(50)
        repeat(50) {
            DefaultDispatcher.INSTANCE.dispatch(EmptyCoroutineContext, Runnable { threads.add(Thread.currentThread().name); done.countDown() })
        }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // Every recorded thread name must carry the worker prefix.
        assertTrue(threads.all { it.startsWith("DefaultDispatcher-worker-") })
        val name = runBlocking { withContext(DefaultDispatcher.INSTANCE) { Thread.currentThread().name } }
        assertTrue(name.startsWith("DefaultDispatcher-worker-"))
        // The 21 * 2 computed inside the blocking dispatcher must come back as 42.
        assertEquals(2 * 21, runBlocking { withContext(BlockingDispatcher.INSTANCE) { 21 * 2 } })
        // close must throw rather than shut down the shared dispatcher.
        assertThrows(UnsupportedOperationException::class.java) { DefaultDispatcher.INSTANCE.close() }
    }
}
