package unnamed;

/**
 * A picture request as the capture pipeline follows it: session is the request the app made,
 * completer the future of the capture itself; completed once a final result or error is delivered,
 * after which later results are ignored.
 */
public final class CaptureController {
    public final CaptureSession session;
    public final CompleterFutureHolder completer;
    public boolean completed;

    public CaptureController(CaptureSession session, CompleterFutureHolder completer) {
        this.session = session;
        this.completer = completer;
    }

    public final void markCompleted() {
        Preconditions2.checkState("The callback can only complete once.", !completed);
        completed = true;
    }
}
