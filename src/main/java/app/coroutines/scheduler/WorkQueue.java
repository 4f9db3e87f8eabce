/*
 * Stores SchedulerTask objects in a fixed 128-slot ring buffer addressed by two ever-growing
 * counters masked with 127. addLast writes at producerIndex, and takeFirst claims slots by
 * compare-and-set on consumerIndex. stealAt empties a single slot directly, and takeFirst copes
 * with this by skipping null slots. blockingTasksInBuffer counts queued tasks with taskMode 1: it
 * rises on add and falls whenever such a task is taken or stolen in blocking mode.
 */
package app.coroutines.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    /**
     * The updaters bind to the volatile fields below by name at class load, so renaming a field
     * breaks static initialization.
     */
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater;
    public static final AtomicIntegerFieldUpdater producerIndexUpdater;
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater;
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater;
    public final AtomicReferenceArray buffer;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    private volatile int consumerIndex;
    private volatile int blockingTasksInBuffer;

    public WorkQueue() {
        buffer = new AtomicReferenceArray(128);
    }

    static {
        lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
        producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
        consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
        blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
    }

    // 将任务添加到队列尾部
    public final SchedulerTask addLast(SchedulerTask task) {
        // 如果队列已满，则直接返回该任务
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return task;
        }
        // 如果任务是阻塞任务，则增加阻塞任务计数
        if (task.taskContext.taskMode == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        int i = producerIndexUpdater.get(this) & 127;
        // 如果此索引位置不为空，则等待
        while (buffer.get(i) != null) {
            Thread.yield();
        }
        // 将任务添加到此索引位置
        buffer.lazySet(i, task);
        // 增加生产者索引
        producerIndexUpdater.incrementAndGet(this);
        // 返回null，表示任务已成功添加
        return null;
    }

    // 从队列头部取出任务
    public final SchedulerTask takeFirst() {
        while (true) {
            int i = consumerIndexUpdater.get(this);
            // 如果消费者索引等于生产者索引，则队列为空
            if (i - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            // Masking maps any counter, even one that has wrapped negative, onto 0..127; for
            // example, 130 becomes slot 2.
            int index = i & 127;
            if (consumerIndexUpdater.compareAndSet(this, i, i + 1)) {
                SchedulerTask task = (SchedulerTask) buffer.getAndSet(index, null);
                // A null slot was already emptied by stealAt, so the index is consumed anyway and
                // the loop moves on.
                if (task == null) {
                    continue;
                }
                if (task.taskContext.taskMode == 1) {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return task;
            }
        }
    }

    // 从队列指定位置取出任务并尝试偷取
    public final SchedulerTask stealAt(int i, boolean blocking) {
        int index = i & 127;
        SchedulerTask task = (SchedulerTask) buffer.get(index);
        // The task is taken only if its blocking mode matches blocking. The retry stops once the slot
        // holds something else. consumerIndex is left unchanged, so takeFirst later skips the
        // emptied slot.
        if (task != null && (task.taskContext.taskMode == 1) == blocking) {
            do {
                if (buffer.compareAndSet(index, task, null)) {
                    if (blocking) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return task;
                }
            } while (buffer.get(index) == task);
        }
        return null;
    }
}
