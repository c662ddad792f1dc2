package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future whose value or failure is set by the code that does the work. */
public final class SettableResult extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
