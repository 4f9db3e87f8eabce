/*
 * Defaults for the scheduler: one shared task context per mode and a core size of the CPU count,
 * but at least 2. The keep-alive is 60 s, held in nanoseconds.
 */
package app.coroutines.scheduler;

import java.util.concurrent.TimeUnit;

// 默认调度器的常量
public final class CoroutineConstants {
    public static final TaskContext NON_BLOCKING_CONTEXT = new TaskContext(0);
    public static final TaskContext BLOCKING_CONTEXT = new TaskContext(1);
    public static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int MAX_POOL_SIZE = 2097150;
    public static final long KEEP_ALIVE_TIME = TimeUnit.SECONDS.toNanos(60);
    public static final String SCHEDULER_NAME = "DefaultDispatcher";

    private CoroutineConstants() {
    }
}
