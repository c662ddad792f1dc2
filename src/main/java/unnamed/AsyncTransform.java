package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Turns a value into a future of the next value, for a step of a chain of futures. */
public interface AsyncTransform {
    ListenableFuture apply(Object input);
}
