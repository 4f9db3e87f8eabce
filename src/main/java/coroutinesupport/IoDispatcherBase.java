/*
 * A coroutine dispatcher that forwards every dispatch and yield to a view of BlockingDispatcher,
 * and reports its name as Dispatchers.IO.
 */
package coroutinesupport;

import app.coroutines.scheduler.BlockingDispatcher;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher: up to 64 tasks at a time on the default scheduler's blocking threads.
 */
public class IoDispatcherBase extends CoroutineDispatcher {
    /**
     * When 64 tasks are already running, further tasks wait for one of them to finish instead of
     * starting at once.
     */
    private final CoroutineDispatcher io = BlockingDispatcher.INSTANCE.limitedParallelism(64);

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        io.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        io.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
