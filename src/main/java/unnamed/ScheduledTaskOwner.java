package unnamed;

/** Holds the task it scheduled, so that the task can be cancelled once. */
public final class ScheduledTaskOwner {
    public java.util.concurrent.Future task;
}
