package unnamed;

/** Flags of work waiting to run: scheduled on a handler, and queued for the next frame. */
public abstract class PendingFlags {
    public boolean scheduled;
    public boolean queued;
}
