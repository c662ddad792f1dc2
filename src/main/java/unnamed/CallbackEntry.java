package unnamed;

import java.util.concurrent.Executor;

/** A load request waiting for a result, with the executor to deliver on; equal when the request is. */
public final class CallbackEntry {
    public final LoadRequest request;
    public final Executor executor;

    public CallbackEntry(LoadRequest request, Executor executor) {
        this.request = request;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackEntry && request.equals(((CallbackEntry) other).request);
    }

    @Override
    public int hashCode() {
        return request.hashCode();
    }
}
