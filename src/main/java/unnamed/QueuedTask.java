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
    /** Set once the listener is removed for good; it gets no more rounds. */
    public boolean released;
    /** Set while a round of events waits to be handed to this listener. */
    public boolean pending;
    /** Collects the flags of the waiting round. */
    public EmptyResult builder = new EmptyResult((byte) 1);

    public QueuedTask(Object value, ResultListener4 listener) {
        this.value = value;
        this.listener = listener;
    }
}
