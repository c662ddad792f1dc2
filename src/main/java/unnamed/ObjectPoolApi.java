package unnamed;

/** A pool of reusable objects: take one (made new when the pool is empty) and give one back. */
public interface ObjectPoolApi {
    Object acquire();

    /** Gives the item back; false when the pool is full. */
    boolean offer(Object item);
}
