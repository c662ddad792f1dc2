package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * A size-bounded cache of files in one directory, one value per key (so {@link #singleValue} is
 * true). An editor (a {@link Holder} of type 4) writes an entry's temporary file; completing the
 * edit moves it into place, or drops it.
 */
public final class LegacyDiskCache {
    public final File directory;
    public final boolean singleValue;
    public final long maxSize;
    public final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>(0, 0.75f, true);
    private long size;

    public LegacyDiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.singleValue = true;
        this.maxSize = maxSize;
    }

    /**
     * Ends the editor's edit: on success each written temporary file replaces the entry's file and
     * the entry becomes readable; otherwise the temporary files are deleted and an entry that was
     * never readable is forgotten. Then the oldest entries go until the cache fits.
     */
    public synchronized void completeEdit(Holder editor, boolean success) throws IOException {
        Entry entry = (Entry) editor.owner;
        if (entry.holder != editor) {
            throw new IllegalStateException();
        }
        int valueCount = entry.files.length;
        if (success && !entry.ready) {
            boolean[] written = (boolean[]) editor.extra;
            for (int i = 0; i < valueCount; i++) {
                if (!written[i]) {
                    completeEdit(editor, false);
                    throw new IllegalStateException("Newly created entry didn't create value for index " + i);
                }
                if (!entry.tempFiles[i].exists()) {
                    completeEdit(editor, false);
                    return;
                }
            }
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.tempFiles[i];
            if (success) {
                if (dirty.exists()) {
                    File clean = entry.files[i];
                    if (clean.exists() && !clean.delete()) {
                        throw new IOException("failed to delete " + clean);
                    }
                    if (!dirty.renameTo(clean)) {
                        throw new IOException("failed to rename " + dirty + " to " + clean);
                    }
                    long oldLength = entry.lengths[i];
                    long newLength = clean.length();
                    entry.lengths[i] = newLength;
                    size = size - oldLength + newLength;
                }
            } else if (dirty.exists() && !dirty.delete()) {
                throw new IOException("failed to delete " + dirty);
            }
        }
        entry.holder = null;
        if (entry.ready || success) {
            entry.ready = true;
            entries.put(entry.key, entry);
        } else {
            entries.remove(entry.key);
        }
        trimToSize();
    }

    private void trimToSize() throws IOException {
        while (size > maxSize && !entries.isEmpty()) {
            Entry eldest = entries.values().iterator().next();
            if (eldest.holder != null) {
                break;
            }
            for (int i = 0; i < eldest.files.length; i++) {
                File file = eldest.files[i];
                if (file.exists() && !file.delete()) {
                    throw new IOException("failed to delete " + file);
                }
                size -= eldest.lengths[i];
                eldest.lengths[i] = 0;
            }
            entries.remove(eldest.key);
        }
    }
}
