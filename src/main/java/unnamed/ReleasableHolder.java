/*
 * Combines a list of futures into one future of their values. A listener on each input stores that
 * input's value at its index and counts remaining down, and the last input to finish completes
 * result with a copy of the values. The constructor builds result around a ResolvableFuture; init
 * then registers a cleanup task on result and attaches the per-input listeners. Failures reach
 * result through completer, and cancel passes down to every input before cancelling result.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A future for the list of the results of several futures, in their order. When all must succeed,
 * the first failure or cancellation fails it; otherwise a failed one leaves null at its place.
 * Once done, it lets go of the values ({@link #first}) and the futures ({@link #second}).
 */
public final class ReleasableHolder implements Executable {
    public List first;
    public List second;
    public final boolean allMustSucceed;
    public final AtomicInteger remaining;
    public final CompleterFuture result;
    public CompleterFutureHolder completer;

    public ReleasableHolder(List futures, boolean allMustSucceed, Executor executor) {
        this.second = futures;
        this.first = new ArrayList(futures.size());
        this.allMustSucceed = allMustSucceed;
        // Counts the inputs not yet reported. For example, with 3 inputs it reaches 0 on the third
        // setOneValue call, and that call completes result.
        this.remaining = new AtomicInteger(futures.size());
        CompleterFutureHolder holder = new CompleterFutureHolder();
        holder.future = ResolvableFuture.create();
        CompleterFuture future = new CompleterFuture(holder);
        holder.completer = future;
        holder.tag = TaggedDelegate.class;
        try {
            Object tag = new TaggedDelegate(this, (byte) 0).setFutureResult(holder);
            if (tag != null) {
                holder.tag = tag;
            }
        } catch (Exception error) {
            future.setException(error);
        }
        this.result = future;
        init(executor);
    }

    private void init(Executor executor) {
        // Registered first, with a direct executor, so it runs as soon as result completes,
        // however it completes.
        execute(new TaskRunnable(this, (byte) 9), ExecutorHolder.direct());
        // With no inputs, setOneValue would never be called, so the empty list is delivered at
        // once.
        if (this.second.isEmpty()) {
            this.completer.set(new ArrayList(this.first));
            return;
        }
        // Pads the list with nulls so that set(index) works, because an ArrayList made with a
        // capacity still has size 0. An input that fails when not all must succeed keeps its null.
        for (int i = 0; i < this.second.size(); i++) {
            this.first.add(null);
        }
        List futures = this.second;
        for (int i = 0; i < futures.size(); i++) {
            Executable future = (Executable) futures.get(i);
            int index = i;
            future.execute(() -> setOneValue(index, future), executor);
        }
    }

    public void setOneValue(int index, Executable future) {
        List values = this.first;
        if (isDone() || values == null) {
            // An already finished result is only expected when a failure or cancellation ended it
            // early, which happens only when all must succeed.
            Preconditions2.checkState("Future was done before all dependencies completed", this.allMustSucceed);
            return;
        }
        try {
            Preconditions2.checkState("Tried to set value from future which is not done", future.isDone());
            values.set(index, AppUtils3.getUninterruptibly(future));
        } catch (CancellationException e) {
            if (this.allMustSucceed) {
                cancel(false);
            }
        } catch (ExecutionException e) {
            if (this.allMustSucceed) {
                this.completer.setException(e.getCause());
            }
        } catch (RuntimeException e) {
            if (this.allMustSucceed) {
                this.completer.setException(e);
            }
        } catch (Error e) {
            // An Error fails the result even when failures are otherwise tolerated.
            this.completer.setException(e);
        } finally {
            // Runs after every path through the try, so a reported input is counted down whether
            // it succeeded or failed.
            int left = this.remaining.decrementAndGet();
            Preconditions2.checkState("Less than 0 remaining futures", left >= 0);
            if (left == 0) {
                List done = this.first;
                if (done != null) {
                    this.completer.set(new ArrayList(done));
                } else {
                    // The values are let go only once result has finished, so result must be done
                    // here.
                    Preconditions2.checkState("Future was not done", isDone());
                }
            }
        }
    }

    @Override
    public void execute(Runnable command, Executor destination) {
        this.result.addListener(command, destination);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        List futures = this.second;
        // The inputs are cancelled first, while second still holds them.
        if (futures != null) {
            for (Object future : futures) {
                ((Executable) future).cancel(mayInterruptIfRunning);
            }
        }
        return this.result.cancel(mayInterruptIfRunning);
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
        // Blocks on each input in turn before reading result. When all must succeed, the first
        // failing input ends the wait, because that failure also fails result.
        waitForAll();
        return this.result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timed get waits on result alone, without first blocking on the inputs.
        return this.result.get(timeout, unit);
    }

    private void waitForAll() throws InterruptedException {
        List futures = this.second;
        if (futures == null || isDone()) {
            return;
        }
        for (Object future : futures) {
            while (!((Executable) future).isDone()) {
                try {
                    ((Executable) future).get();
                } catch (Error e) {
                    throw e;
                } catch (InterruptedException e) {
                    throw e;
                } catch (Throwable e) {
                    if (this.allMustSucceed) {
                        return;
                    }
                }
            }
        }
    }
}
