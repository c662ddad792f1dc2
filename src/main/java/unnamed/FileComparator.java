package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders the files of a private folder (kind 2) under the sort flags: by name (1), path (32),
 * size (4), date taken (8), otherwise date modified; bit 1024 reverses the order.
 */
public final class FileComparator implements Comparator {
    public final int sorting;
    public final byte kind;

    public FileComparator(int sorting, byte kind) {
        this.sorting = sorting;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        MediaItem2 lhs = ((FileEntry) first).media;
        MediaItem2 rhs = ((FileEntry) second).media;
        int result;
        if ((sorting & 1) != 0) {
            result = text(lhs.name).compareTo(text(rhs.name));
        } else if ((sorting & 32) != 0) {
            result = text(lhs.path).compareTo(text(rhs.path));
        } else if ((sorting & 4) != 0) {
            result = Long.compare(lhs.size, rhs.size);
        } else if ((sorting & 8) != 0) {
            result = Long.compare(lhs.dateTaken, rhs.dateTaken);
        } else {
            result = Long.compare(lhs.lastModified, rhs.lastModified);
        }
        return (sorting & 1024) != 0 ? -result : result;
    }

    private static String text(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }
}
