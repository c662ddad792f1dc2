package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One key of a {@link FileDiskCache}: its published files, the files an editor writes, their
 * lengths, whether it can be read, the editor working on it, and whether it was removed while
 * being edited (orphaned).
 */
public final class FileCacheEntry {
    public final String key;
    public final long[] lengths;
    public final List<File> cleanFiles = new ArrayList<>();
    public final List<File> dirtyFiles = new ArrayList<>();
    public boolean readable;
    public boolean orphaned;
    public Object currentEditor;

    public FileCacheEntry(File directory, String key, int valueCount) {
        this.key = key;
        this.lengths = new long[valueCount];
        for (int i = 0; i < valueCount; i++) {
            cleanFiles.add(new File(directory, key + "." + i));
            dirtyFiles.add(new File(directory, key + "." + i + ".tmp"));
        }
    }
}
