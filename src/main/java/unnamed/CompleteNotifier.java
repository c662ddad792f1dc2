/*
 * Reports how a countdown ended to the controller's host. If hostRef yields no listener, nothing
 * happens; otherwise a refused start calls onRetry, and any other end calls onResult with the code
 * and the self flag.
 */
package unnamed;

/** Tells the controller's host how a countdown ended: a start refused outright, or the final result. */
public final class CompleteNotifier implements Runnable {
    public final CountdownController controller;
    public final boolean startRefused;
    public final int code;
    public final boolean self;

    public CompleteNotifier(CountdownController controller, boolean startRefused, int code, boolean self) {
        this.controller = controller;
        this.startRefused = startRefused;
        this.code = code;
        this.self = self;
    }

    @Override
    public void run() {
        ResultListener3 listener = (ResultListener3) this.controller.hostRef.get();
        if (listener == null) {
            return;
        }
        if (this.startRefused) {
            listener.onRetry();
        } else {
            listener.onResult(this.code, this.self);
        }
    }
}
