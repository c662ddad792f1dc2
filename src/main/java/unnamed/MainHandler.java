/*
 * Queues runnables on the main thread's looper through one handler that every caller shares.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class MainHandler {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static boolean post(Runnable runnable) {
        // Returns false when the runnable could not be queued, for example while the looper is
        // quitting.
        return handler.post(runnable);
    }
}
