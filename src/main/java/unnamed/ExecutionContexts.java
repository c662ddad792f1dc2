package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The contexts effects can run in. */
public final class ExecutionContexts {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Runs each task on the main thread. */
    public static final Executor main = MAIN_HANDLER::post;

    private ExecutionContexts() {
    }
}
