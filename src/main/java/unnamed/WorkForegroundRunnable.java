/*
 * Decides whether a work item must run an extra step on the main thread before it goes ahead, and
 * reports the outcome through the completer future. Work that is not expedited, or runs on API 31
 * and above, completes at once with null. Otherwise a CaptureTask is posted to the main executor
 * with a fresh future, and a TypedTask listens for that future on the same executor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkForegroundRunnable implements Runnable {
    public static final int notificationFlag = 0;
    public final SettableFuture completer = SettableFuture.create();
    public final Context context;
    public final Descriptor workSpec;
    public final WorkerHandle foregroundUpdater;
    public final WorkSpecUpdater notificationUpdater;
    public final ConfigHolder4 taskExecutor;

    static {
        // Runs once when the class loads, so the tag exists before any run.
        Logger5.createTag("WorkForegroundRunnable");
    }

    public WorkForegroundRunnable(Context context, Descriptor ownedAds, WorkerHandle foregroundUpdater, WorkSpecUpdater configUpdater, ConfigHolder4 taskExecutor) {
        this.context = context;
        this.workSpec = ownedAds;
        this.foregroundUpdater = foregroundUpdater;
        this.notificationUpdater = configUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        java.util.concurrent.Executor mainThreadExecutor = taskExecutor.mainExecutor;
        // Only expedited work on API levels below 31 goes past this point; every other case
        // finishes immediately.
        if (!workSpec.expedited || Build.VERSION.SDK_INT >= 31) {
            this.completer.set(null);
            return;
        }
        final SettableFuture future = SettableFuture.create();
        mainThreadExecutor.execute(new CaptureTask(this, future, (byte) 23));
        // Adding the listener after posting the task is fine: a SettableFuture that is already
        // done still runs a newly added listener on the given executor.
        future.addListener(new TypedTask((byte) 18, this, future, false), mainThreadExecutor);
    }
}
