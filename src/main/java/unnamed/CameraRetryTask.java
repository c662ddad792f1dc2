package unnamed;

/** A scheduled reopen of a camera device; run through {@code DispatchRunnable2} kind 20 unless cancelled first. */
public final class CameraRetryTask {
    public final CameraStateCallback callback;
    public volatile boolean cancelled;

    public CameraRetryTask(CameraStateCallback callback) {
        this.callback = callback;
    }
}
