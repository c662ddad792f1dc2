/*
 * Holds a single Result2 produced by a Callable, computed either at once in the constructor or on
 * a shared cached thread pool. setResult keeps the first result and posts TaskRunnable code 18 to
 * the main thread. Success and error listeners are kept in insertion order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncResult {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public final LinkedHashSet errorListeners = new LinkedHashSet(1);
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile Result2 result = null;

    public AsyncResult(Callable callable, boolean runNow) {
        if (runNow) {
            try {
                // A Throwable from call is wrapped as an error Result2, so setResult runs on both
                // outcomes.
                this.setResult((Result2) callable.call());
            } catch (Throwable e) {
                this.setResult(new Result2(e));
            }
        } else {
            executor.execute(new CallableRunner(this, callable, (byte) 0));
        }
    }

    public final synchronized void addSuccessListener(ResultListener5 listener) {
        // A listener added after a value has arrived is called at once, on the caller's thread,
        // and is still added to the set.
        if (this.result != null && this.result.value != null) {
            listener.onResult(this.result.value);
        }

        this.successListeners.add(listener);
    }

    public final synchronized void addErrorListener(ResultListener5 listener) {
        if (this.result != null && this.result.exception != null) {
            listener.onResult(this.result.exception);
        }

        this.errorListeners.add(listener);
    }

    public final void setResult(Result2 result) {
        // Only the first result is stored and posted; a later call is reported through Logger3 as
        // an illegal state.
        if (this.result == null) {
            this.result = result;
            this.handler.post(new TaskRunnable(this, (byte) 18));
        } else {
            Logger3.illegalState("A task may only be set once.");

        }
    }
}
