/*
 * Holds the single process-wide default dispatcher, whose static initializer builds its
 * CoroutineScheduler from CoroutineConstants before publishing INSTANCE. BlockingDispatcher
 * submits to this same scheduler. The public close always throws, and closeInternal is the only
 * path here that reaches SchedulerDispatcher.close.
 */
package app.coroutines.scheduler;

import coroutinesupport.Parallelism;

import kotlinx.coroutines.CoroutineDispatcher;

// 这是执行CPU密集型任务的默认调度器类
public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher INSTANCE;

    public DefaultDispatcher() {
    }

    static {
        int corePoolSize = CoroutineConstants.CORE_POOL_SIZE; // 核心线程池大小的值
        int maxPoolSize = CoroutineConstants.MAX_POOL_SIZE; // 最大线程池大小的值
        long keepAliveTime = CoroutineConstants.KEEP_ALIVE_TIME; // 线程空闲存活时间的值
        String schedulerName = CoroutineConstants.SCHEDULER_NAME; // 调度器名字

        // 创建一个新的CoroutineScheduler实例，传入核心线程数、最大线程数、任务存活时间和调度器名字作为参数
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        defaultDispatcher.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, keepAliveTime, schedulerName);
        // INSTANCE is assigned only after scheduler is set, so no reader can see it with a null
        // scheduler.
        INSTANCE = defaultDispatcher;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        Parallelism.check(parallelism);
        // Requests of at least CORE_POOL_SIZE return this dispatcher unchanged, while smaller ones
        // get the parent's limited view.
        return parallelism >= CoroutineConstants.CORE_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final String toString() {
        return "Dispatchers.Default";
    }

    public final void closeInternal() {
        super.close();
    }
}
