package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A view of a dispatcher that runs at most parallelism of its tasks at once. Tasks wait in a
 * queue; each worker (TypedTask kind 9) runs tasks from it on the underlying dispatcher and gives
 * the thread back after a batch when that dispatcher wants it.
 */
public final class TaskQueueDispatcher extends BaseDispatcher {
    public static final AtomicIntegerFieldUpdater<TaskQueueDispatcher> runningWorkers =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueueDispatcher.class, "workerCount");

    public final BaseDispatcher dispatcher;
    public final Object workerLock = new Object();
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private volatile int workerCount;

    public TaskQueueDispatcher(BaseDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public BaseDispatcher limitedParallelism(int parallelism) {
        BundleUtils.checkParallelism(parallelism);
        if (parallelism >= this.parallelism) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public void dispatch(ContextElementSet context, Runnable block) {
        Runnable task = enqueue(block);
        if (task != null) {
            dispatcher.dispatch(this, new TypedTask(task, this, (byte) 9));
        }
    }

    @Override
    public void dispatchYield(ContextElementSet context, Runnable block) {
        Runnable task = enqueue(block);
        if (task != null) {
            dispatcher.dispatchYield(this, new TypedTask(task, this, (byte) 9));
        }
    }

    /** Queues [block]; returns the first task of a new worker when one may start, else null. */
    private Runnable enqueue(Runnable block) {
        queue.add(block);
        if (workerCount >= parallelism) {
            return null;
        }
        synchronized (workerLock) {
            if (workerCount >= parallelism) {
                return null;
            }
            runningWorkers.incrementAndGet(this);
        }
        return pollTask();
    }

    /** The next queued task; with none left the calling worker stops and null is returned. */
    public Runnable pollTask() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            synchronized (workerLock) {
                runningWorkers.decrementAndGet(this);
                if (queue.isEmpty()) {
                    return null;
                }
                runningWorkers.incrementAndGet(this);
            }
        }
    }
}
