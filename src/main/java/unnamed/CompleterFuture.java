package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future handed out for a completer: it completes through the completer (or fail and
 * setException here), and cancelling it tells the completer's cancellation future. It holds the
 * completer weakly, so a completer nobody keeps can be collected and fail the future.
 */
public class CompleterFuture implements ListenableFuture<Object> {
    public final WeakReference<CompleterFutureHolder> completerRef;
    public final ResolvableFuture<Object> delegate = ResolvableFuture.create();

    public CompleterFuture(CompleterFutureHolder completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    public boolean fail(Throwable error) {
        return delegate.setException(error);
    }

    public boolean setException(Throwable error) {
        return delegate.setException(error);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        CompleterFutureHolder completer = completerRef.get();
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            completer.tag = null;
            completer.completer = null;
            ResolvableFuture cancellation = completer.future;
            if (cancellation != null) {
                cancellation.set(null);
            }
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }
}
