package unnamed;

import java.io.Closeable;

/** A read of one committed cache entry; its files stay in place until the snapshot is closed. */
public final class Snapshot implements Closeable {
    public final PathDiskCache cache;
    public final DiskLruCacheEntry entry;
    private boolean closed;

    public Snapshot(PathDiskCache cache, DiskLruCacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        synchronized (cache) {
            entry.snapshotCount--;
            if (entry.snapshotCount == 0 && entry.hasErrors) {
                try {
                    cache.removeEntry(entry);
                } catch (java.io.IOException ignored) {
                }
            }
        }
    }
}
