package unnamed;

import java.util.concurrent.Future;

/**
 * The result of passing one future's value on to a completer. While the input is still pending it
 * is kept in pendingInput so a cancel reaches it.
 */
public final class TransformedFuture {
    public CompleterFutureHolder completer;
    public volatile Future pendingInput;
    private boolean cancelled;

    public TransformedFuture(CompleterFutureHolder completer, Future pendingInput) {
        this.completer = completer;
        this.pendingInput = pendingInput;
    }

    /**
     * Cancels the pending input and drops the completer, so no value is set afterwards. Returns
     * false when it was already cancelled.
     */
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (cancelled) {
            return false;
        }
        cancelled = true;
        Future input = pendingInput;
        if (input != null) {
            input.cancel(mayInterruptIfRunning);
        }
        completer = null;
        return true;
    }
}
