package unnamed;

/** An object that is kept in a pool for reuse; its state tells whether it sits in the pool. */
public interface Poolable {
    final class State {
        /** True while the object is in the pool and must not be used. */
        public volatile boolean inPool;

        /** Fails when the object is used while it sits in the pool. */
        public void throwIfReleased() {
            if (inPool) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    State getState();
}
