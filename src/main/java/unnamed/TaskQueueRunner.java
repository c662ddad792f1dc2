package unnamed;

import java.util.ArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Runs scheduled tasks on a pool of daemon threads. A task runs when its time comes; the delay it returns
 * (-1 for none) schedules its next run. One worker loop (TaskRunner2 kind 5) takes the due tasks in turn,
 * waiting for the earliest one, and ends when none is left.
 */
public final class TaskQueueRunner {
    public static final Logger logger = Logger.getLogger(TaskQueueRunner.class.getName());

    public final Backend backend;
    private final ArrayList<NamedMetric> scheduled = new ArrayList<>();
    private boolean workerRunning;

    public TaskQueueRunner(Backend backend) {
        this.backend = backend;
    }

    /** Plans task to run after delayMillis and starts a worker loop when none runs. */
    public synchronized void schedule(NamedMetric task, long delayMillis) {
        task.timestamp = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(delayMillis);
        scheduled.remove(task);
        scheduled.add(task);
        if (workerRunning) {
            notifyAll();
        } else {
            workerRunning = true;
            backend.executor.execute(new TaskRunner2(this, (byte) 5));
        }
    }

    /**
     * The next task whose time has come, taken off the schedule, after waiting for it when none is due yet;
     * null when nothing is scheduled (the worker loop then ends). Called with this runner's lock held.
     */
    public synchronized NamedMetric awaitNextTask() {
        while (true) {
            if (scheduled.isEmpty()) {
                workerRunning = false;
                return null;
            }
            NamedMetric earliest = scheduled.get(0);
            for (NamedMetric task : scheduled) {
                if (task.timestamp < earliest.timestamp) {
                    earliest = task;
                }
            }
            long waitNanos = earliest.timestamp - System.nanoTime();
            if (waitNanos <= 0) {
                scheduled.remove(earliest);
                return earliest;
            }
            try {
                TimeUnit.NANOSECONDS.timedWait(this, waitNanos);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                workerRunning = false;
                return null;
            }
        }
    }

    /** Logs, at FINE level, what happened to a task of a queue. */
    public static void logTaskEvent(NamedMetric task, StateListener2 queue, String message) {
        logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /** A duration in nanoseconds as text in the unit that suits it (s, ms or \u00b5s), right-aligned. */
    public static String formatDuration(long nanos) {
        String text;
        if (nanos <= -999_500_000L) {
            text = ((nanos - 500_000_000L) / 1_000_000_000L) + " s ";
        } else if (nanos <= -999_500L) {
            text = ((nanos - 500_000L) / 1_000_000L) + " ms";
        } else if (nanos <= 0L) {
            text = ((nanos - 500L) / 1_000L) + " \u00b5s";
        } else if (nanos < 999_500L) {
            text = ((nanos + 500L) / 1_000L) + " \u00b5s";
        } else if (nanos < 999_500_000L) {
            text = ((nanos + 500_000L) / 1_000_000L) + " ms";
        } else {
            text = ((nanos + 500_000_000L) / 1_000_000_000L) + " s ";
        }
        return String.format("%6s", text);
    }

    /** Runs one task; the delay it returns plans its next run. */
    public void runTask(NamedMetric task) {
        long delayMillis = task.getDelayMillis();
        if (delayMillis != -1L) {
            schedule(task, delayMillis);
        }
    }

    /** Where the worker loops run. */
    public static final class Backend {
        public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), runnable -> {
                    Thread thread = new Thread(runnable, "TaskQueueRunner");
                    thread.setDaemon(true);
                    return thread;
                });
    }
}
