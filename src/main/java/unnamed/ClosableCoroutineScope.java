/*
 * An abstract coroutine scope that is closed at most once: close() atomically flips a volatile int
 * flag through Unsafe and, on the first call only, completes the CachedEntry stored in the scope's
 * context under AdHelper.TYPE_2. The coroutine context is built lazily by contextLazy using a
 * CoroutineContextSupplier of kind 1, and firstLazy wraps a supplier of kind 0. Subclasses provide
 * request processing and channel creation.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class ClosableCoroutineScope implements CoroutineScopeLike, Closeable {
    public final LazyValue firstLazy;
    private volatile int closed;
    /**
     * Memory offset of the closed field, resolved once in the static initializer and used by the
     * compare-and-swap in close().
     */
    public static final long closedOffset;
    public final LazyValue contextLazy;

    public abstract Object process(RequestData request, SuspendContinuation continuation) throws IOException;

    public abstract kotlinx.coroutines.channels.Channel createChannel();

    /** The engine's configuration, read before its dispatcher is chosen. */
    public abstract Object getContextWrapper();

    @Override
    public final void close() {
        // Only the first call flips the flag and completes the pending job
        if(UnsafeHolder.unsafe.compareAndSwapInt(this, closedOffset, 0, 1)) {
            // If the context holds no CachedEntry, nothing is completed, but the flag stays set,
            // so later calls still do nothing.
            KeyHolder element = this.getCoroutineContext().get(AdHelper.TYPE_2);
            CachedEntry entry;
            if(element instanceof CachedEntry) {
                entry = (CachedEntry)element;
            } else {
                entry = null;
            }

            if(entry != null) {
                entry.complete();
                return;
            }
        }
    }

    public ClosableCoroutineScope() {
        this.closed = 0;
        CoroutineContextSupplier firstSupplier = new CoroutineContextSupplier(this, (byte)0);
        this.firstLazy = new LazyValue(firstSupplier);
        CoroutineContextSupplier contextSupplier = new CoroutineContextSupplier(this, (byte)1);
        this.contextLazy = new LazyValue(contextSupplier);
    }

    static {
        try {
            // Any failure here, such as a missing field, is rethrown unwrapped, so class
            // initialization fails with it.
            closedOffset = UnsafeHolder.unsafe.objectFieldOffset(ClosableCoroutineScope.class.getDeclaredField("closed"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ContextElementSet getCoroutineContext() {
        return (ContextElementSet)this.contextLazy.getValue();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the declared return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
