/*
 * A size-bounded cache in which each entry weighs its resource's count, and a null value weighs 1.
 * When an entry is removed, its old resource is released back to the manager's pool, but only if a
 * manager has been set and the value is not null.
 */
package unnamed;

public final class WeightedCacheCallback extends BoundedCache {
    public ResourceManager cache;

    @Override
    public final int sizeOf(Object value) {
        PooledResource resource = (PooledResource) value;
        if (resource == null) {
            return 1;
        }
        return resource.getCount();
    }

    @Override
    public final void entryRemoved(Object key, Object value) {
        CacheKey cacheKey = (CacheKey) key;
        PooledResource oldValue = (PooledResource) value;
        ResourceManager manager = this.cache;
        if (manager != null && oldValue != null) {
            manager.pool.release(oldValue, true);
        }
    }

    public WeightedCacheCallback(long maxSize) {
        super(maxSize);
    }

}
