/*
 * Holds a client, two atomic flags, a volatile state that starts at 1, and a worker task.
 * postToMain wraps a value in a ThemeLoadTask and posts it to the main looper. run always throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.internal.zbc;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadDispatcher implements Runnable {
    /**
     * Shared by all instances and created on first use.
     */
    public static Handler mainHandler;
    public final zbc client;
    public final AtomicBoolean initialized;
    public final AtomicBoolean running;
    public volatile int state;
    public final WorkerTask worker;

    public MainThreadDispatcher(zbc client) {
        this.client = client;
        this.state = 1;
        this.initialized = new AtomicBoolean();
        this.running = new AtomicBoolean();
        this.worker = new WorkerTask(this, new WorkerCallback(this, (byte) 5), (byte) 1);
    }

    public final void postToMain(Object obj) {
        Handler handler;
        // The class lock makes sure that concurrent first calls create only one Handler.
        synchronized (MainThreadDispatcher.class) {
            handler = mainHandler;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                mainHandler = handler;
            }
        }
        // post returns at once; the task runs later on the main thread.
        handler.post(new ThemeLoadTask((byte) 10, this, obj, false));
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException("androidx.loader internals");
    }
}
