/*
 * Lazily starts one named HandlerThread and binds a Handler with the given callback to its looper;
 * prepare and getHandler lock the same dispatcher object, so racing prepare calls start only one
 * thread and readers see the handler once it is set.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Handles messages on its own background thread, started by the first {@link #prepare} call;
 * {@link #getHandler} is null until then.
 */
public final class MessageDispatcher {
    private final String threadName;
    private final Handler.Callback callback;
    private HandlerThread thread;
    private Handler handler;

    public MessageDispatcher(String threadName, Handler.Callback callback) {
        this.threadName = threadName;
        this.callback = callback;
    }

    public static void prepare(MessageDispatcher dispatcher) {
        synchronized (dispatcher) {
            // Later prepare calls find the thread already set and do nothing.
            if (dispatcher.thread == null) {
                HandlerThread thread = new HandlerThread(dispatcher.threadName);
                thread.start();
                dispatcher.thread = thread;
                dispatcher.handler = new Handler(thread.getLooper(), dispatcher.callback);
            }
        }
    }

    public static Handler getHandler(MessageDispatcher dispatcher) {
        synchronized (dispatcher) {
            return dispatcher.handler;
        }
    }
}
