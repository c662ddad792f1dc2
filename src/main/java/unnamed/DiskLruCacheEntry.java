/*
 * Per-key record of a disk cache with two value slots, each having a clean file "key.i" and a
 * dirty file "key.i.tmp" in the cache directory. newSnapshot hands out a Snapshot only when the
 * entry is committed, has no open editor, has no errors and still has every clean file on disk.
 * snapshotCount counts the snapshots handed out.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskLruCacheEntry {
    public boolean committed;
    /**
     * Non-null while an edit is open, which blocks snapshots.
     */
    public Holder editor;
    public boolean hasErrors;
    public final PathDiskCache cache;
    public int snapshotCount;
    public final String key;
    public final long[] sizes;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public DiskLruCacheEntry(PathDiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.sizes = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // For key "abc" this builds abc.0, abc.0.tmp, abc.1 and abc.1.tmp; setLength resets the
        // builder to "abc." before each index.
        StringBuilder stringBuilder = new StringBuilder(key);
        stringBuilder.append('.');
        int length = stringBuilder.length();
        for (int i = 0; i < 2; i++) {
            stringBuilder.append(i);
            this.cleanFiles.add(cache.directory.resolve(stringBuilder.toString()));
            stringBuilder.append(".tmp");
            this.dirtyFiles.add(cache.directory.resolve(stringBuilder.toString()));
            stringBuilder.setLength(length);
        }
    }
    // Returns null and drops the entry when one of its clean files has gone missing.
    public final Snapshot newSnapshot() {
        if (this.committed && this.editor == null && !this.hasErrors) {
            ArrayList arrayList = this.cleanFiles;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                if (this.cache.fileSystem.exists((okio.Path) arrayList.get(i))) {
                    i++;
                } else {
                    try {
                        this.cache.removeEntry(this);
                    } catch (IOException ignored) {
                    }
                    return null;
                }
            }
            this.snapshotCount++;
            return new Snapshot(this.cache, this);
        }
        return null;
    }
}
