package unnamed;

/**
 * Counts the extra intruder photos taken for failed unlock attempts while the camera was already open; a
 * successful unlock ends the session and resets the count.
 */
public final class FailedUnlockCaptures {
    public volatile int count;

    public void onUnlockFailed() {
        count++;
    }

    public void onUnlockSuccess() {
        count = 0;
    }

    /** Same as {@link #onUnlockFailed()}. */
    public void flush() {
        onUnlockFailed();
    }

    /** Same as {@link #onUnlockSuccess()}. */
    public void release() {
        onUnlockSuccess();
    }
}
