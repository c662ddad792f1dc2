/*
 * Lets an ExecutorService serve as a zzaco by passing each runnable unchanged to the service's
 * execute method.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaco;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper implements zzaco {
    public final Executor executor;

    public ExecutorWrapper(ExecutorService executorService) {
        this.executor = executorService;
    }

    @Override 
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
