package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;

import okio.Path;

/**
 * A size-bounded cache of files under one directory of a file system, two value files per key.
 * Entries are kept in access order, so the least recently used goes first when the cache is full.
 */
public final class PathDiskCache {
    public final Path directory;
    public final long maxSize;
    public final ForwardingNodeStore fileSystem;
    public final LinkedHashMap<String, DiskLruCacheEntry> entries = new LinkedHashMap<>(0, 0.75f, true);
    private long size;

    public PathDiskCache(NodeStore fileSystem, Path directory, long maxSize) {
        this.fileSystem = new ForwardingNodeStore(fileSystem);
        this.directory = directory;
        this.maxSize = maxSize;
    }

    /**
     * Ends the editor's edit: on success each dirty file replaces its clean file and the entry
     * becomes readable; otherwise the dirty files are deleted. Then the oldest entries go until
     * the cache fits.
     */
    public synchronized void completeEdit(Holder editor, boolean success) {
        DiskLruCacheEntry entry = (DiskLruCacheEntry) editor.owner;
        if (entry.editor != editor) {
            throw new IllegalStateException("Check failed.");
        }
        if (success && !entry.hasErrors) {
            boolean[] written = (boolean[]) editor.extra;
            for (int i = 0; i < 2; i++) {
                if (written[i] && !fileSystem.exists((Path) entry.dirtyFiles.get(i))) {
                    success = false;
                    break;
                }
            }
        }
        for (int i = 0; i < 2; i++) {
            Path dirty = (Path) entry.dirtyFiles.get(i);
            if (success && !entry.hasErrors) {
                Path clean = (Path) entry.cleanFiles.get(i);
                if (fileSystem.exists(dirty)) {
                    fileSystem.moveNode(dirty, clean);
                } else {
                    try {
                        fileSystem.sink(clean).close();
                    } catch (IOException ignored) {
                    }
                }
                NodeInfo info = fileSystem.getInfo(clean);
                long newLength = info != null && info.size != null ? (Long) info.size : 0L;
                size = size - entry.sizes[i] + newLength;
                entry.sizes[i] = newLength;
            } else if (fileSystem.exists(dirty)) {
                fileSystem.deleteNode(dirty);
            }
        }
        entry.editor = null;
        if (entry.hasErrors) {
            drop(entry);
            return;
        }
        if (entry.committed || success) {
            entry.committed = true;
            entries.put(entry.key, entry);
        } else {
            entries.remove(entry.key);
        }
        while (size > maxSize && !entries.isEmpty()) {
            DiskLruCacheEntry eldest = entries.values().iterator().next();
            if (eldest.editor != null) {
                break;
            }
            drop(eldest);
        }
    }

    /** Deletes the entry's clean files; the file system's IOException reaches the caller. */
    public synchronized void removeEntry(DiskLruCacheEntry entry) throws IOException {
        drop(entry);
    }

    private void drop(DiskLruCacheEntry entry) {
        for (int i = 0; i < 2; i++) {
            Path clean = (Path) entry.cleanFiles.get(i);
            if (fileSystem.exists(clean)) {
                fileSystem.deleteNode(clean);
            }
            size -= entry.sizes[i];
            entry.sizes[i] = 0;
        }
        entries.remove(entry.key);
    }
}
