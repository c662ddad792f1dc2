package unnamed;

/** One planned run of a TaskScheduler; it runs only if it is still planned when its time comes. */
public final class ScheduledTask {
    public final TaskScheduler scheduler;

    public ScheduledTask(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static void execute(ScheduledTask task) {
        TaskScheduler scheduler = task.scheduler;
        boolean planned;
        synchronized (scheduler.tasks) {
            planned = scheduler.tasks.remove(task);
        }
        if (planned) {
            scheduler.execute();
        }
    }
}
