/*
 * Only taskMode 1 counts as blocking; the scheduler treats any other value as non-blocking.
 */
package app.coroutines.scheduler;

/**
 * Tells the scheduler how a task runs: taskMode 1 is blocking, 0 is non-blocking.
 */
public final class TaskContext {
    public final int taskMode;

    public TaskContext(int taskMode) {
        this.taskMode = taskMode;
    }
}
