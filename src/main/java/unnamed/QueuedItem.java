package unnamed;

/**
 * One listener of a listener set (value). listener hears the indexes of the events that reach it;
 * cancelled or released marks a removed one; done and pending mark a round of events that reached
 * it or waits for it; builder collects the flags of that round; queued marks it as waiting to be
 * handed an image.
 */
public final class QueuedItem {
    public final Object value;
    public ResultListener4 listener;
    public EmptyResult builder;
    public boolean cancelled;
    public boolean released;
    public boolean done;
    public boolean pending;
    public boolean queued;

    public QueuedItem(Object value, ResultListener4 listener) {
        this.value = value;
        this.listener = listener;
    }
}
