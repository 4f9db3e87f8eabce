/*
 * dispatch puts each task on the calling worker's own queue or on a shared queue, then, under
 * lock, wakes one idle worker or starts a new one. Each worker loops: try for a permit, find a
 * task, run it and give the permit back. When it finds nothing it waits on the same lock. Blocking
 * tasks give up their permit and are counted, which raises the cap on new workers. close sets a
 * flag, wakes every waiter and joins each worker.
 */
package app.coroutines.scheduler;

import java.io.Closeable;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The worker threads behind DefaultDispatcher and BlockingDispatcher. At most corePoolSize workers
 * run non-blocking tasks at once; blocking tasks may start more workers, up to maxPoolSize. A task
 * dispatched from a worker goes to that worker's WorkQueue, where idle workers may steal it; the
 * others go to the shared queues. A worker idle for idleWorkerKeepAliveNs ends.
 */
public final class CoroutineScheduler implements Executor, Closeable {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    /**
     * Non-blocking tasks dispatched from outside a worker or turned away by a worker's own queue.
     * Only a worker holding a permit takes them.
     */
    private final ConcurrentLinkedQueue<SchedulerTask> cpuQueue = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<SchedulerTask> blockingQueue = new ConcurrentLinkedQueue<>();
    private final Set<Worker> workers = ConcurrentHashMap.newKeySet();
    /**
     * A worker holds a permit from the start of its search to the end of a non-blocking task. It
     * gives the permit back if it finds nothing or if the task blocks.
     */
    private final Semaphore cpuPermits;
    /**
     * Each running blocking task raises the non-blocking creation cap in dispatch by one,
     * replacing the worker it occupies.
     */
    private final AtomicInteger runningBlocking = new AtomicInteger();
    private final Object lock = new Object();
    private int idle;
    /**
     * Only grows, so each worker's name number stays unique after others exit.
     */
    private int created;
    private volatile boolean closed;

    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        this.cpuPermits = new Semaphore(corePoolSize);
    }

    /**
     * The defaults of dispatch by mask: bit 2, no context given (non-blocking); bit 4, no tail
     * dispatch given (false). The one caller that gives it, the yield path, gives true.
     */
    public static void dispatchDefault(CoroutineScheduler scheduler, Runnable block, int mask) {
        // Example: mask 6 gives tailDispatch false; mask 2 gives true.
        scheduler.dispatch(block, CoroutineConstants.NON_BLOCKING_CONTEXT, (mask & 4) == 0);
    }

    @Override
    public void execute(Runnable command) {
        dispatch(command, CoroutineConstants.NON_BLOCKING_CONTEXT, false);
    }

    public void dispatch(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        if (closed) {
            throw new RejectedExecutionException(schedulerName + " was terminated");
        }
        SchedulerTask task = new RunnableTask(block, System.nanoTime(), taskContext);
        boolean blocking = taskContext.taskMode == 1;
        Thread thread = Thread.currentThread();
        Worker self = thread instanceof Worker && ((Worker) thread).owner() == this ? (Worker) thread : null;
        // Outside a worker, or when addLast returns anything, the task goes to the shared queue
        // for its mode.
        if (self == null || self.queue.addLast(task) != null) {
            (blocking ? blockingQueue : cpuQueue).add(task);
        } else if (tailDispatch && !blocking) {
            return; // this worker takes it up once its current task ends
        }
        synchronized (lock) {
            if (idle > 0) {
                lock.notify();
            } else if (workers.size() < (blocking ? maxPoolSize : corePoolSize + runningBlocking.get())) {
                Worker worker = new Worker(schedulerName + "-worker-" + (++created));
                workers.add(worker);
                worker.start();
            }
        }
    }

    @Override
    public void close() {
        closed = true;
        synchronized (lock) {
            lock.notifyAll();
        }
        for (Worker worker : workers) {
            // Skips the caller when close runs on a worker, which would otherwise wait on itself
            // for the full timeout.
            if (worker != Thread.currentThread()) {
                try {
                    // Waits at most 10 s per worker, so close can return while some are still
                    // running.
                    worker.join(10000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void runWorker(Worker self) {
        while (true) {
            boolean cpu = cpuPermits.tryAcquire();
            SchedulerTask task = find(self, cpu);
            if (task == null) {
                if (cpu) {
                    cpuPermits.release();
                }
                synchronized (lock) {
                    // Re-checked under the lock: a dispatch whose notify came while no worker was
                    // idle would otherwise leave its task unseen.
                    if (hasWork(cpuPermits.availablePermits() > 0)) {
                        continue;
                    }
                    if (closed) {
                        break;
                    }
                    idle++;
                    long start = System.nanoTime();
                    try {
                        // Converted to milliseconds and kept at least 1, since wait(0) would wait
                        // with no timeout; 60 s gives 60000.
                        lock.wait(Math.max(1, idleWorkerKeepAliveNs / 1000000));
                    } catch (InterruptedException ignored) {
                    }
                    idle--;
                    // Ends the worker only if a full keep-alive passed with nothing to do. An
                    // earlier notify or wake-up keeps it alive.
                    if (System.nanoTime() - start >= idleWorkerKeepAliveNs && !hasWork(true)) {
                        break;
                    }
                }
                continue;
            }
            boolean blocking = task.taskContext.taskMode == 1;
            // A blocking task gives its permit back first, so another worker can run non-blocking
            // work while this one blocks.
            if (blocking) {
                if (cpu) {
                    cpuPermits.release();
                    cpu = false;
                }
                runningBlocking.incrementAndGet();
            }
            try {
                task.run();
            } catch (Throwable e) {
                // The failure goes to this thread's handler and the loop goes on, so one failing
                // task does not end the worker.
                self.getUncaughtExceptionHandler().uncaughtException(self, e);
            } finally {
                if (blocking) {
                    runningBlocking.decrementAndGet();
                }
                if (cpu) {
                    cpuPermits.release();
                }
            }
        }
        workers.remove(self);
    }

    // With a CPU permit any task may be taken; without one, only blocking tasks.
    private SchedulerTask find(Worker self, boolean cpu) {
        // Search order: own queue, the shared non-blocking queue, the shared blocking queue, then
        // stealing from every worker, this one included.
        SchedulerTask task = cpu ? self.queue.takeFirst() : null;
        if (task == null && cpu) {
            task = cpuQueue.poll();
        }
        if (task == null) {
            task = blockingQueue.poll();
        }
        for (Worker other : workers) {
            if (task != null) {
                break;
            }
            WorkQueue queue = other.queue;
            int end = WorkQueue.producerIndexUpdater.get(queue);
            // Scans from the consumer index to the producer index. Comparing i - end with 0 stays
            // correct when the int counters wrap.
            for (int i = WorkQueue.consumerIndexUpdater.get(queue); task == null && i - end < 0; i++) {
                task = queue.stealAt(i, true);
                if (task == null && cpu) {
                    task = queue.stealAt(i, false);
                }
            }
        }
        return task;
    }

    private boolean hasWork(boolean cpu) {
        if (!blockingQueue.isEmpty() || cpu && !cpuQueue.isEmpty()) {
            return true;
        }
        for (Worker other : workers) {
            WorkQueue queue = other.queue;
            int end = WorkQueue.producerIndexUpdater.get(queue);
            for (int i = WorkQueue.consumerIndexUpdater.get(queue); i - end < 0; i++) {
                // Only peeks; masking with 127 maps the running counter onto a buffer slot.
                SchedulerTask task = (SchedulerTask) queue.buffer.get(i & 127);
                if (task != null && (cpu || task.taskContext.taskMode == 1)) {
                    return true;
                }
            }
        }
        return false;
    }

    private final class Worker extends Thread {
        final WorkQueue queue = new WorkQueue();

        Worker(String name) {
            super(name);
            setDaemon(true);
        }

        CoroutineScheduler owner() {
            return CoroutineScheduler.this;
        }

        @Override
        public void run() {
            runWorker(this);
        }
    }
}
