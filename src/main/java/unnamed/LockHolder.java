package unnamed;

/** An object to synchronize on, so that work on one shared resource runs one at a time. */
public final class LockHolder {
    public final Object lock;

    public LockHolder(Object lock) {
        this.lock = lock;
    }
}
