package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Threads shared by the ad SDK code: the main-thread handler, one executor for network calls and
 * one for background work, and the tasks queued before the SDK finished starting.
 */
public final class AppGlobals2 {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService networkExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /** Tasks waiting for the start; guarded by the list itself. */
    public static final ArrayList pendingTasks = new ArrayList();
    /** Set once the start has run the pending tasks. */
    public static final AtomicBoolean ready = new AtomicBoolean(false);

    private AppGlobals2() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
