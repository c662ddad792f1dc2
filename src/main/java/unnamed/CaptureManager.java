package unnamed;

/**
 * Whether the intruder capture was prepared (the intruder settings screen prepares it, the lock service
 * releases it when it stops).
 */
public final class CaptureManager {
    public volatile boolean prepared;

    public void prepare() {
        prepared = true;
    }

    public void release() {
        prepared = false;
    }
}
