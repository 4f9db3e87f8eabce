/*
 * Serves as the base for dispatchers backed by a CoroutineScheduler: the executor, close and both
 * dispatch paths all go to the scheduler field.
 */
package app.coroutines.scheduler;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

// 继承自 CoroutineDispatcher，用于调度协程任务的调度器分发器
public abstract class SchedulerDispatcher extends ExecutorCoroutineDispatcher {

    /**
     * Stays null until a subclass assigns it, and every method here uses it without a check.
     */
    public CoroutineScheduler scheduler; // 用于调度协程任务的协程调度器

    @Override
    public final Executor getExecutor() { // 用于获取执行器
        return scheduler; // 执行器即为当前协程调度器
    }

    @Override
    public void close() { // 用于关闭当前协程调度器
        scheduler.close();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // 用于将一个 Runnable 任务添加到当前协程调度器
        CoroutineScheduler.dispatchDefault(scheduler, block, 6);
    }

    /**
     * Matches dispatch except that it passes 2 instead of 6 to dispatchDefault.
     */
    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        // 用于将一个 Runnable 任务添加到当前协程调度器，类似于 dispatch 方法
        CoroutineScheduler.dispatchDefault(scheduler, block, 2);
    }
}
