package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * An executor by kind: kind 1 posts each task to the main thread, every other kind runs it at
 * once on the calling thread.
 */
public final class Matcher2 implements Executor {
    public static final Matcher2 DEFAULT = new Matcher2((byte) 0);
    private static final Matcher2 MAIN = new Matcher2((byte) 1);

    public final byte kind;
    private Handler handler;

    public Matcher2(byte kind) {
        this.kind = kind;
    }

    public static Matcher2 directExecutor() {
        return DEFAULT;
    }

    public static Matcher2 create() {
        return DEFAULT;
    }

    public static Matcher2 mainExecutor() {
        return MAIN;
    }

    @Override
    public void execute(Runnable task) {
        if (kind == 1) {
            synchronized (this) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
            if (!handler.post(task)) {
                throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
            }
            return;
        }
        task.run();
    }
}
