package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Work that runs later on its host's thread: schedule plans execute after a delay, cancel drops what is
 * planned. tasks holds the planned runs that have not started yet.
 */
public abstract class TaskScheduler {
    public final TaskHost host;
    public final List<ScheduledTask> tasks = new ArrayList<>();

    protected TaskScheduler(TaskHost host) {
        this.host = host;
    }

    /** The work itself, run on the host's thread. */
    public abstract void execute();

    public void schedule(long delayMillis) {
        ScheduledTask task = new ScheduledTask(this);
        synchronized (tasks) {
            tasks.add(task);
        }
        host.getHandler().postDelayed(new TaskRunnable2(task, (byte) 25), Math.max(0L, delayMillis));
    }

    /** Drops the planned runs: those already posted find themselves gone and do nothing. */
    public void cancel() {
        synchronized (tasks) {
            tasks.clear();
        }
    }

}
