package unnamed;

/**
 * Tracks a playback state that changes in two steps: a change is first marked pending (state 2) and then
 * handled on the main thread, which makes the pending state current and tells the listener.
 */
public final class PlaybackStateTracker {
    public static final int STATE_PENDING = 2;

    public int state;
    public int pendingState;
    public Runnable listener;

    public void handleState() {
        this.state = this.pendingState;
        Runnable listener = this.listener;
        if (listener != null) {
            listener.run();
        }
    }
}
