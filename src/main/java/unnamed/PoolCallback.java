package unnamed;

/** Told when an object goes back into its pool, so that it can be reset. */
public interface PoolCallback {
    void onRelease(Object item);
}
