/*
 * Mutable state for one session tied to a VideoSource owner and a SessionListener. All flags start
 * as false, while the tracker, the pending session and the handed-over state stay null until they
 * are assigned.
 */
package unnamed;

public final class StateHolder {
    public boolean cancelled;
    public boolean closed;
    public final SessionListener listener;
    public AdSessionTracker sessionState;
    /** The state last handed over by ActionDispatcher kind 4. */
    public HolderState state;
    public boolean ready = false;
    public PendingSession pendingState;
    public final VideoSource owner;

    public StateHolder(VideoSource flatSource, SessionListener listener) {
        this.closed = false;
        this.cancelled = false;
        this.owner = flatSource;
        this.listener = listener;
    }
}
