/*
 * Adapts either a plain Executor or an ExecutorService to the zzhbu base type, and kind records
 * which constructor ran. With kind 0, only execute works: shutdown, shutdownNow and
 * awaitTermination throw UnsupportedOperationException, and isShutdown and isTerminated return
 * false. With kind 1, every call is forwarded to the wrapped ExecutorService.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbu;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends zzhbu {
    /**
     * 0 for a plain Executor and 1 for an ExecutorService. Every switch below branches on it.
     */
    public final byte kind;
    public final Executor delegate;

    public DelegatingExecutorService(Executor executor) {
        super();
        this.kind = (byte) 0;
        this.delegate = executor;
    }

    public DelegatingExecutorService(ExecutorService executor) {
        super();
        this.kind = (byte) 1;
        // Throws NullPointerException for a null service before it is stored.
        executor.getClass();
        this.delegate = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return ((ExecutorService) this.delegate).awaitTermination(timeout, unit);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                this.delegate.execute(runnable);
                return;
            default:
                ((ExecutorService) this.delegate).execute(runnable);
                return;
        }
    }

    @Override
    public final boolean isShutdown() {
        switch (this.kind) {
            case 0:
                // A plain Executor has no lifecycle, so it is reported as never shut down.
                return false;
            default:
                return ((ExecutorService) this.delegate).isShutdown();
        }
    }

    @Override
    public final boolean isTerminated() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return ((ExecutorService) this.delegate).isTerminated();
        }
    }

    @Override
    public final void shutdown() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ((ExecutorService) this.delegate).shutdown();
                return;
        }
    }

    @Override
    public final List shutdownNow() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return ((ExecutorService) this.delegate).shutdownNow();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                ExecutorService service = (ExecutorService) this.delegate;
                String castToString = super.toString();
                String valueOf = String.valueOf(service);
                int length = String.valueOf(castToString).length();
                int valueLength = valueOf.length();
                return new StringBuilder(length + 1 + valueLength + 1).append(castToString).append("[").append(valueOf).append("]").toString();
            }
            default:
                return super.toString();
        }
    }
}
