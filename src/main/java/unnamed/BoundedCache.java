package unnamed;

/**
 * An LRU cache sized in units its subclasses choose. Besides the two-argument hooks of
 * {@link LruCacheBase}, it offers the value-only {@link #sizeOf(Object)} and the eviction hook
 * {@link #entryRemoved(Object, Object)}, which the two-argument hooks call by default.
 */
public class BoundedCache extends LruCacheBase {

    public BoundedCache(int maxSize) {
        super(maxSize);
    }

    public BoundedCache(long maxSize) {
        super((int) Math.min(maxSize, Integer.MAX_VALUE));
    }

    @Override
    public int sizeOf(Object key, Object value) {
        return sizeOf(value);
    }

    /** How much of the cache one value uses; 1 unless a subclass weighs values. */
    public int sizeOf(Object value) {
        return 1;
    }

    @Override
    public void onEntryRemoved(Object key, Object oldValue, Object newValue) {
        entryRemoved(key, oldValue);
    }

    /** Told when a value leaves the cache. */
    public void entryRemoved(Object key, Object value) {
    }
}
