package unnamed;

/**
 * One listener of a listener set: events queued for it are handed to its value unless it was
 * removed (cancelled); listener collects the indexes of the events it got, and done marks that a
 * round of events reached it.
 */
public final class QueuedTask {
    public final Object value;
    public ResultListener4 listener;
    public boolean done;
    public boolean cancelled;

    public QueuedTask(Object value, ResultListener4 listener) {
        this.value = value;
        this.listener = listener;
    }
}
