package unnamed;

import android.os.Handler;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

/**
 * The process-wide camera runtime: its init state (see {@link InitStates}), the task that
 * initializes it, the handler its retries are posted on, and the future of its shutdown.
 */
public class CameraXCore {
    public final Object initLock = new Object();
    public final Handler handler;
    /** 1 uninitialized, 2 initializing, 3 initializing failed, 4 initialized, 5 shut down. */
    public int initState = 1;
    public Future<?> initTask;
    public ListenableFuture<Void> shutdownFuture;

    public CameraXCore(Handler handler) {
        this.handler = handler;
    }

    /** Stops an initialization task that is still running. */
    public static void release(Future<?> initTask) {
        if (initTask != null) {
            initTask.cancel(true);
        }
    }
}
