package unnamed;

/** Work scheduled to run on a worker: when it is due (0 when not scheduled), and what it does when it fires. */
public abstract class ScheduledTaskState {
    public volatile long scheduledTime;

    /** Runs the scheduled work. */
    public abstract void fire();
}
