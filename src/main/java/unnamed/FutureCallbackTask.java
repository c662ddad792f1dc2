package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * One run of a worker for its work spec: the worker's own future is followed by resultFuture, the outcome is
 * kept in result once that future is done, and onWorkFinished then completes done with whether the work must
 * run again (a Retry outcome).
 */
public final class FutureCallbackTask {
    public static final String TAG = Logger5.tagWithPrefix("WorkerWrapper");

    public final WorkSpec spec;
    public final ListenableWorker worker;
    public final SettableFuture resultFuture = SettableFuture.create();
    /** True when the work must be scheduled again, set once the run is over. */
    public final SettableFuture<Boolean> done = SettableFuture.create();
    public FutureResult result;

    public FutureCallbackTask(WorkSpec spec, ListenableWorker worker) {
        this.spec = spec;
        this.worker = worker;
    }

    public void onWorkFinished() {
        done.set(result instanceof Retry);
    }
}
