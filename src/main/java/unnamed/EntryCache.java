package unnamed;

import java.util.LinkedHashMap;

/** Cache entries by key, in access order; callers lock on the cache while they read it. */
public final class EntryCache {
    private final LinkedHashMap<Object, CacheEntry> entries = new LinkedHashMap<>(16, 0.75f, true);

    public synchronized CacheEntry get(Object key) {
        return entries.get(key);
    }

    public synchronized CacheEntry put(Object key, CacheEntry entry) {
        return entries.put(key, entry);
    }

    public synchronized CacheEntry remove(Object key) {
        return entries.remove(key);
    }
}
