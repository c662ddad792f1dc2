package unnamed;

import android.os.Binder;
import android.os.Process;

import java.util.concurrent.Callable;

/**
 * The background part of a {@link MainThreadDispatcher} (kind 5): marks the task as started, runs
 * it at background priority and posts the outcome to the main thread.
 */
public final class WorkerCallback implements Callable<Object> {
    public final MainThreadDispatcher dispatcher;
    public final byte kind;

    public WorkerCallback(MainThreadDispatcher dispatcher, byte kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Object call() {
        dispatcher.running.set(true);
        Object result = null;
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            dispatcher.run();
            Binder.flushPendingCommands();
        } catch (Throwable t) {
            dispatcher.initialized.set(true);
            throw t;
        } finally {
            dispatcher.postToMain(result);
        }
        return result;
    }
}
