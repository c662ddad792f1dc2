package unnamed;

/**
 * One running load and the requests waiting for it. The loaded value is shared as a counted
 * resource: each delivery acquires it, releasePending drops the hold taken for the pending
 * deliveries, and release clears the job once no request waits any more.
 */
public final class DispatchQueue {
    public final ValueSource diskSource;
    public final ValueSource source;
    public final ValueSource unlimitedSource;
    public final ValueSource animationSource;
    public final ComponentFactory listener;
    public final ComponentFactory resourceListener;
    public final MultiTypeHolder pool;
    public final CallbackList callbacks = new CallbackList();
    /** The loaded value, once the load succeeded. */
    public CountedResource resource;
    /** The failure or the value handed to the requests, whichever the load ended with. */
    public Object result;
    public Object dataSource;
    private int pendingCallbacks;

    public DispatchQueue(ValueSource diskSource, ValueSource source, ValueSource unlimitedSource, ValueSource animationSource,
            ComponentFactory listener, ComponentFactory resourceListener, MultiTypeHolder pool) {
        this.diskSource = diskSource;
        this.source = source;
        this.unlimitedSource = unlimitedSource;
        this.animationSource = animationSource;
        this.listener = listener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }

    /** Takes [request] off the waiting list; with none left the job is cleared. */
    public synchronized void removeCallback(LoadRequest request) {
        callbacks.entries.remove(new CallbackEntry(request, null));
        if (callbacks.entries.isEmpty()) {
            release();
        }
    }

    /** Ends one pending delivery; after the last one the hold on the resource is given back. */
    public synchronized void releasePending() {
        if (pendingCallbacks > 0) {
            pendingCallbacks--;
            if (pendingCallbacks == 0 && resource != null) {
                resource.release();
            }
        }
    }

    /** Clears the job so it can be used again. */
    public synchronized void release() {
        callbacks.entries.clear();
        resource = null;
        result = null;
        dataSource = null;
        pendingCallbacks = 0;
    }

    /** A value shared by the requests that received it; released when the last hold goes. */
    public static final class CountedResource {
        public final Object value;
        private int holds;

        public CountedResource(Object value) {
            this.value = value;
        }

        public synchronized void acquire() {
            holds++;
        }

        public synchronized boolean release() {
            if (holds <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            holds--;
            return holds == 0;
        }
    }
}
