package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Moves an important worker to the foreground before it runs: a completes once its foreground
 * info is set; b is the context, c the work's spec, d the worker and e what updates the
 * foreground notification.
 */
public final class oj7 {
    /** Read to load this class before its first use. */
    public static int g;

    public final SettableFuture a = SettableFuture.create();
    public final Context b;
    public final WorkSpec c;
    public final ListenableWorker d;
    public final WorkSpecUpdater e;

    public oj7(Context b, WorkSpec c, ListenableWorker d, WorkSpecUpdater e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
