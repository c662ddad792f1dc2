package unnamed;

/**
 * The image memory cache: a strong, size-bounded cache and a weak cache that still finds images
 * evicted from the strong one while something else holds them.
 */
public final class MemoryCache {
    public final LoaderCache strongCache;
    public final WeakCache weakCache;

    public MemoryCache(LoaderCache strongCache, WeakCache weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }
}
