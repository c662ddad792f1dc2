/*
 * Chains an asynchronous step: run takes the input's value, passes it to function and mirrors the
 * returned future's success, failure or cancellation into result, which backs every Future method
 * here. run clears input and function before working, so its work happens at most once per
 * instance, and cancel only reaches the input while run has not yet taken it.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future whose value is got in two steps: when the input future is done, the function turns its value into a
 * second future, and this one completes with that future's outcome. It runs as the input's listener.
 */
public final class TransformFuture implements Executable, Runnable {
    public AsyncFunction function;
    public Executable input;
    public final ResolvableFuture result = ResolvableFuture.create();

    public TransformFuture(AsyncFunction function, Executable input) {
        this.function = function;
        this.input = input;
    }

    /**
     * Waits for the future's outcome, retrying after each interrupt, then restores the thread's
     * interrupt flag so callers still see it.
     */
    private static Object getDone(Executable future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run() {
        Executable source = this.input;
        AsyncFunction transform = this.function;
        // Clearing both fields first makes a second run return at once and drops the references.
        this.input = null;
        this.function = null;
        if (source == null || transform == null || this.result.isCancelled()) {
            return;
        }
        Object value;
        try {
            value = getDone(source);
        } catch (CancellationException e) {
            this.result.cancel(false);
            return;
        } catch (ExecutionException e) {
            // The cause is unwrapped so result fails with the input's own exception rather than a
            // nested ExecutionException.
            this.result.setException(e.getCause() != null ? e.getCause() : e);
            return;
        }
        Executable output;
        try {
            // Any throwable from the function, including errors, becomes result's failure.
            output = transform.apply(value);
        } catch (Throwable t) {
            this.result.setException(t);
            return;
        }
        if (output == null) {
            this.result.setException(new NullPointerException("The function returned no future"));
            return;
        }
        // Runnable::run executes the listener on whichever thread completes output, without
        // handing it to another executor.
        output.execute(() -> {
            try {
                this.result.set(getDone(output));
            } catch (CancellationException e) {
                this.result.cancel(false);
            } catch (ExecutionException e) {
                this.result.setException(e.getCause() != null ? e.getCause() : e);
            }
        }, Runnable::run);
    }

    @Override
    public void execute(Runnable command, Executor destination) {
        this.result.addListener(command, destination);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The input is cancelled as well only when result was actually cancelled here and run has
        // not cleared input yet.
        boolean cancelled = this.result.cancel(mayInterruptIfRunning);
        Executable source = this.input;
        if (cancelled && source != null) {
            source.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return this.result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.result.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.result.get(timeout, unit);
    }
}
