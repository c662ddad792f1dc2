/*
 * Wraps SimplePool's acquire and release in a private lock so several threads can share one pool.
 * acquire still returns null when the pool is empty, and release returns false when it is full.
 */
package unnamed;

public final class SynchronizedPool extends androidx.core.util.Pools.SimplePool {
    public final Object lock;

    public SynchronizedPool(int i) {
        super(i);
        this.lock = new Object();
    }

    @Override
    public final boolean release(Object obj) {
        synchronized (this.lock) {
            if (super.release(obj)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final Object acquire() {
        Object objAcquire;
        synchronized (this.lock) {
            objAcquire = super.acquire();
        }
        return objAcquire;
    }
}
