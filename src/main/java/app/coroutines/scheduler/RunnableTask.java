/*
 * Wraps a plain Runnable as a SchedulerTask, so the scheduler's queues can carry its submission
 * time and task context along with it.
 */
package app.coroutines.scheduler;

import diagnostics.DebugStrings;

public final class RunnableTask extends SchedulerTask {
    //      提供 Runnable 任务的基础实现，包含任务本身、提交时间和所属的上下文信息。
    public final Runnable block;

    public RunnableTask(Runnable runnable, long submissionTime, TaskContext taskContext) { // 将Runnable对象封装为RunnableTask对象
        super(submissionTime, taskContext);
        this.block = runnable;
    }

    @Override
    public final void run() { // 实现Runnable接口的run方法
        try {
            this.block.run(); // 执行Runnable的run方法
        } finally {
            this.taskContext.getClass(); // 在finally块中调用taskContext的getClass方法
        }
    }

    @Override
    public final String toString() { // 实现Object类的toString方法
        // Builds text like Task[Worker@<hex address>, 1500, <context>] from the block's simple
        // class name, its address, the submission time and the context's toString.
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(this.block.getClass().getSimpleName()); // 获取block类的简单名称
        sb.append('@');
        sb.append(DebugStrings.hexAddress(this.block)); // 获取block的地址字符串
        sb.append(", ");
        sb.append(this.submissionTime); // 获取任务提交的时间
        sb.append(", ");
        sb.append(this.taskContext); // 获取taskContext的toString()
        sb.append(']');
        return sb.toString(); // 返回生成的字符串
    }
}
