/*
 * Combining future over a group of futures whose hooks act through the task field: k calls the
 * task's n(), y submits the task to the task's own executor, and s clears state.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxi;

import java.util.concurrent.RejectedExecutionException;

public final class ExecutableFuture extends k49 {
    public q49 task;

    public ExecutableFuture(zzgxi futures, boolean allMustSucceed, boolean collectValues) {
        super(futures, allMustSucceed, collectValues);
    }

    @Override
    public final void k() {
        jh3 task = this.task;
        if (task != null) {
            task.n();
        }
    }

    @Override
    public final void s(int reason) {
        l = null;
        // Only reason 1 also drops the task reference; l is reset to null for every reason.
        if (reason == 1) {
            this.task = null;
        }
    }

    @Override
    public final void y() {
        q49 task = this.task;
        if (task != null) {
            try {
                task.f.execute(task);
            } catch (RejectedExecutionException e) {
                task.g.d(e);
            }
        }
    }
}
