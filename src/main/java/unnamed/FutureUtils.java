package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Small helpers over futures. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** Waits for the future without giving up on interrupts; a failure comes as ExecutionException. */
    public static Object awaitFuture(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }

    /** A future already done with value, which may be null. */
    public static ListenableFuture wrapNullable(Object value) {
        return Futures.immediateFuture(value);
    }
}
