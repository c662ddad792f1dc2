/*
 * Thread pool that counts tasks in activeCount, raising the count in execute() and lowering it
 * after each task runs or when a submission fails for a reason other than rejection. It links
 * itself to its TaskQueue so the queue can reach the executor. create() turns a parallelism code
 * into a preset: -1 single, -2 cached, -4 io, -8 cpu, and any other value is used as a fixed
 * thread count. close() shuts the pool down and blocks until it terminates.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ManagedThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    public final AtomicInteger activeCount;
    public final TaskQueue taskQueue;

    public ManagedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveDuration, TimeUnit keepAliveTimeUnit, TaskQueue taskQueue, NamedThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveDuration, keepAliveTimeUnit, taskQueue, threadFactory);
        this.activeCount = new AtomicInteger();
        // The queue keeps a reference back to the pool that drains it.
        taskQueue.executor = this;
        this.taskQueue = taskQueue;
    }

    @Override
    public final void afterExecute(Runnable r, Throwable throwable) {
        // Balances the increment made in execute() once the task has finished, whether or not it
        // threw.
        this.activeCount.decrementAndGet();
        super.afterExecute(r, throwable);
    }

    @Override
    public final void close() {
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean terminated = this.isTerminated();
            if (terminated) return;
            this.shutdown();
            boolean interrupted = false;
            // Waits in one-day slices until termination; the first interrupt escalates to
            // shutdownNow(), later interrupts are ignored, and the thread's interrupt status is
            // restored before returning.
            while (!terminated) {
                try {
                    terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        this.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        // After shutdown, commands are dropped silently and not counted.
        if (this.isShutdown()) return;
        this.activeCount.incrementAndGet();
        try {
            super.execute(command);
        } catch (RejectedExecutionException rejectedEx) {
            // Rejected tasks are handed back to the queue.
            this.taskQueue.offerRejected(command);
            return;
        } catch (Throwable t) {
            // Any other submission failure undoes the increment, and the exception is swallowed.
            this.activeCount.decrementAndGet();
            return;
        }
    }

    public static ManagedThreadPool create(int parallelism) {
        TaskQueue workQueue;
        NamedThreadFactory threadFactory;
        switch (parallelism) {
            default:
                workQueue = new TaskQueue();
                // The thread name is built from the parallelism value with "fixed(" and ")", and
                // core and maximum sizes both equal that value.
                threadFactory = new NamedThreadFactory(StringFormatter.wrap(parallelism, "fixed(", ")"));
                return new ManagedThreadPool(parallelism, parallelism, 0L, TimeUnit.MILLISECONDS, workQueue, threadFactory);
            case -1:
                workQueue = new TaskQueue();
                threadFactory = new NamedThreadFactory("single");
                return new ManagedThreadPool(1, 1, 0L, TimeUnit.MILLISECONDS, workQueue, threadFactory);
            case -2:
                workQueue = new TaskQueue(0);
                threadFactory = new NamedThreadFactory("cached");
                // Starts with no core threads, grows up to 128, and lets idle threads end after 60
                // seconds.
                return new ManagedThreadPool(0, 128, 60L, TimeUnit.SECONDS, workQueue, threadFactory);
            case -4: {
                // Sized for blocking work; with 4 CPUs this gives 4 * 2 + 1 = 9 core and maximum
                // threads.
                int coreCount = ThreadUtils.CPU_COUNT * 2 + 1;
                workQueue = new TaskQueue();
                threadFactory = new NamedThreadFactory("io");
                return new ManagedThreadPool(coreCount, coreCount, 30L, TimeUnit.SECONDS, workQueue, threadFactory);
            }
            case -8: {
                int coreCount = ThreadUtils.CPU_COUNT;
                // With 4 CPUs this gives 5 core threads and up to 9 threads in all.
                int maxCount = 2 * coreCount + 1;
                workQueue = new TaskQueue(0);
                threadFactory = new NamedThreadFactory("cpu");
                return new ManagedThreadPool(coreCount + 1, maxCount, 30L, TimeUnit.SECONDS, workQueue, threadFactory);
            }
        }
    }

}
