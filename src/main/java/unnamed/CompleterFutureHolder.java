package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

public final class CompleterFutureHolder {
    public CompleterFuture completer;
    public ResolvableFuture future;
    public boolean completed;
    public Object tag;

    /**
     * Completes the future with the given value.
     *
     * @return true if this invocation is the one completing the Future.
     */
    public final boolean set(Object value) {
        this.completed = true;
        boolean result = this.completer != null && this.completer.delegate.set(value);
        if (result) {
            this.tag = null;
            this.completer = null;
            this.future = null;
        }
        return result;
    }

    /**
     * Completes the future with the specified exception
     *
     * @return true if this invocation is the one completing the Future.
     */
    public final boolean setException(Throwable exception) {
        this.completed = true;
        boolean result = this.completer != null && this.completer.delegate.setException(exception);
        if (result) {
            this.tag = null;
            this.completer = null;
            this.future = null;
        }
        return result;
    }

    @Override
    public final void finalize() {
        CompleterFuture completer = this.completer;
        if (completer != null && !completer.delegate.isDone()) {
            completer.fail(new CompletionFailure("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, (byte)3));
        }
        if (!this.completed) {
            ResolvableFuture future = this.future;
            if (future != null) {
                future.set(null);
            }
        }
    }
}
