package unnamed;

/** A posted step that cancels the pending task of a capture session. */
public final class CaptureSessionTask {
    public final CancellableTask session;

    public CaptureSessionTask(CancellableTask session) {
        this.session = session;
    }
}
