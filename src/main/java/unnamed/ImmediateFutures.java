package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Shared futures that are already complete. */
public final class ImmediateFutures {
    /** Done with a null value. */
    public static final ListenableFuture<Void> DONE = Futures.immediateVoidFuture();
    /** Done with an empty list (all of no futures completed). */
    public static final ListenableFuture<java.util.List<Object>> EMPTY = Futures.immediateFuture(java.util.Collections.emptyList());

    private ImmediateFutures() {
    }
}
