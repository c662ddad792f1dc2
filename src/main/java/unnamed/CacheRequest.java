package unnamed;

/**
 * A read of one key from an {@link EntryCache}; while locked, the entry being read is not evicted
 * under the reader.
 */
public final class CacheRequest {
    public final EntryCache cache;
    public final MemoryCacheKey keyHolder;
    private boolean locked;

    public CacheRequest(EntryCache cache, MemoryCacheKey keyHolder) {
        this.cache = cache;
        this.keyHolder = keyHolder;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }
}
