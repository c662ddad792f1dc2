package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A task queue in two uses. As the work queue of a ManagedThreadPool it refuses a task while the
 * pool can still start a thread (when the queue holds at least its capacity), so the pool grows
 * before tasks wait; tasks the pool rejects come back through offerRejected. As a serial worker
 * it runs submitted tasks one at a time, in order, on its worker executor (or on the calling
 * thread when it has none).
 */
public class TaskQueue extends LinkedBlockingQueue<Runnable> {
    /** Guards the chain of queues that the watchdog thread fires, starting at head. */
    public static final ReentrantLock lock = new ReentrantLock();
    public static TaskQueue head;
    /** Offset of the closed flag, read without locking by delayed tasks. */
    public static final long closedOffset;

    static {
        try {
            closedOffset = UnsafeHolder.unsafe.objectFieldOffset(TaskQueue.class.getDeclaredField("closed"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** 1 once the queue refuses new delayed tasks. */
    public volatile int closed;
    public volatile ThreadPoolExecutor executor;
    private final int capacity;

    private final Executor worker;
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean draining;

    public TaskQueue() {
        this(Integer.MAX_VALUE);
    }

    public TaskQueue(int capacity) {
        this.capacity = capacity;
        this.worker = null;
    }

    /** A serial worker on [worker]; the handler and callback its first caller passes are not kept. */
    public TaskQueue(Executor worker, Object handler, Object callback) {
        this.capacity = Integer.MAX_VALUE;
        this.worker = worker;
    }

    @Override
    public boolean offer(Runnable task) {
        ThreadPoolExecutor pool = executor;
        if (capacity <= size() && pool != null && pool.getPoolSize() < pool.getMaximumPoolSize()) {
            return false;
        }
        return super.offer(task);
    }

    /** Takes back a task the pool rejected, whatever the capacity. */
    public boolean offerRejected(Runnable task) {
        return super.offer(task);
    }

    /** Runs [task] after the tasks already submitted; a null task only runs what is waiting. */
    public void submit(Runnable task) {
        add(task, false);
    }

    public void schedule(Runnable task) {
        add(task, false);
    }

    public void enqueue(Runnable task) {
        add(task, false);
    }

    /** Runs [task] before the tasks that are still waiting. */
    public void enqueueImmediate(Runnable task) {
        add(task, true);
    }

    private void add(Runnable task, boolean first) {
        boolean start;
        synchronized (pending) {
            if (task != null) {
                if (first) {
                    pending.addFirst(task);
                } else {
                    pending.addLast(task);
                }
            }
            start = !draining && !pending.isEmpty();
            if (start) {
                draining = true;
            }
        }
        if (!start) {
            return;
        }
        if (worker == null) {
            runPending();
        } else {
            worker.execute(this::runPending);
        }
    }

    private void runPending() {
        while (true) {
            Runnable next;
            synchronized (pending) {
                next = pending.pollFirst();
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            boolean completed = false;
            try {
                next.run();
                completed = true;
            } finally {
                if (!completed) {
                    synchronized (pending) {
                        draining = false;
                    }
                    add(null, false);
                }
            }
        }
    }
}
