package unnamed;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * A size-bounded cache of files in one directory with {@link #valueCount} files per key. Editors
 * (a {@link Holder} of type 5) write an entry's dirty files; completing an edit publishes or drops
 * them. {@link #deletesOpenFiles} tells whether the file system lets an open file be deleted, in
 * which case a detached editor's files are dropped at once.
 */
public final class FileDiskCache {
    public final File directory;
    public final int valueCount;
    public final long maxSize;
    public final boolean deletesOpenFiles;
    public final LinkedHashMap<String, FileCacheEntry> entries = new LinkedHashMap<>(0, 0.75f, true);
    private long size;

    public FileDiskCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
        this.deletesOpenFiles = !System.getProperty("os.name", "").toLowerCase().startsWith("windows");
    }

    /**
     * Ends the editor's edit: on success each written dirty file replaces its clean file and the
     * entry becomes readable; otherwise the dirty files are deleted. An orphaned entry's files are
     * removed as well, and the oldest entries go until the cache fits.
     */
    public synchronized void completeEdit(Holder editor, boolean success) {
        FileCacheEntry entry = (FileCacheEntry) editor.owner;
        if (entry.currentEditor != editor) {
            throw new IllegalStateException("Check failed.");
        }
        if (success && !entry.readable) {
            boolean[] written = (boolean[]) editor.extra;
            for (int i = 0; i < valueCount; i++) {
                if (!written[i] || !entry.dirtyFiles.get(i).exists()) {
                    success = false;
                    break;
                }
            }
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.dirtyFiles.get(i);
            if (success && !entry.orphaned) {
                if (dirty.exists()) {
                    File clean = entry.cleanFiles.get(i);
                    clean.delete();
                    dirty.renameTo(clean);
                    long newLength = clean.length();
                    size = size - entry.lengths[i] + newLength;
                    entry.lengths[i] = newLength;
                }
            } else {
                dirty.delete();
            }
        }
        entry.currentEditor = null;
        if (entry.orphaned) {
            removeEntry(entry);
            return;
        }
        if (entry.readable || success) {
            entry.readable = true;
            entries.put(entry.key, entry);
        } else {
            entries.remove(entry.key);
        }
        while (size > maxSize && !entries.isEmpty()) {
            FileCacheEntry eldest = entries.values().iterator().next();
            if (eldest.currentEditor != null) {
                break;
            }
            removeEntry(eldest);
        }
    }

    private void removeEntry(FileCacheEntry entry) {
        for (int i = 0; i < valueCount; i++) {
            entry.cleanFiles.get(i).delete();
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        entries.remove(entry.key);
    }
}
