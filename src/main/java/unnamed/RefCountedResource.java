package unnamed;

/**
 * A resource shared by several users: each user holds a count, and the resource is released when the
 * count drops to zero. A count below zero is recorded as the failure.
 */
public final class RefCountedResource {
    public final Object lock = new Object();
    public final AutoCloseable resource;
    public long refCount = 1L;
    public boolean released;
    public Throwable failure;

    public RefCountedResource(AutoCloseable resource) {
        this.resource = resource;
    }

    /** Closes the resource, once; a failure to close is recorded. */
    public void release() {
        synchronized (lock) {
            if (released) {
                return;
            }
            released = true;
        }
        try {
            resource.close();
        } catch (Exception e) {
            synchronized (lock) {
                failure = e;
            }
        }
    }
}
