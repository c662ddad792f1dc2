package unnamed;

/** A read of one entry of the disk cache, taken while the entry was locked. */
public final class EntrySnapshot {
    public final CacheEntry entry;

    public EntrySnapshot(CacheEntry entry) {
        this.entry = entry;
    }
}
