/*
 * Base for scheduled work: WorkQueue reads taskContext.taskMode to count blocking tasks, and
 * RunnableTask prints both fields.
 */
package app.coroutines.scheduler;

public abstract class SchedulerTask implements Runnable {
    public long submissionTime;       // 任务提交时间
    public TaskContext taskContext;   // 任务上下文

    // 构造函数初始化提交时间和任务上下文
    public SchedulerTask(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
