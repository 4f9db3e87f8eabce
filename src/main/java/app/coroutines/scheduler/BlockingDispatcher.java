/*
 * Sends blocking work to the scheduler owned by DefaultDispatcher.INSTANCE, so blocking and
 * default tasks share one CoroutineScheduler. Each runnable is tagged with
 * CoroutineConstants.BLOCKING_CONTEXT, and dispatch and dispatchYield differ only in the last
 * boolean passed.
 */
package app.coroutines.scheduler;

import coroutinesupport.Parallelism;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BlockingDispatcher extends CoroutineDispatcher {
    public static final BlockingDispatcher INSTANCE = new BlockingDispatcher(); // 创建一个单例实例

    @Override
    public final void dispatch(CoroutineContext context, Runnable run) {
        // Reading DefaultDispatcher.INSTANCE runs that class's static block first, so its
        // scheduler already exists when the first task arrives.
        DefaultDispatcher.INSTANCE.scheduler.dispatch(run, CoroutineConstants.BLOCKING_CONTEXT, false); // 交给默认调度器的CoroutineScheduler，并传入runnable与阻塞任务的TaskContext
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable run) {
        DefaultDispatcher.INSTANCE.scheduler.dispatch(run, CoroutineConstants.BLOCKING_CONTEXT, true); // 交给默认调度器的CoroutineScheduler，并传入runnable与阻塞任务的TaskContext
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        Parallelism.check(parallelism);
        // 限制并发数量，parallelism值大于等于最大线程池大小则返回当前实例，否则返回父类limitedParallelism对象
        return parallelism >= CoroutineConstants.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }
}
