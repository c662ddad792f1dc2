/*
 * Holds one key's state for LegacyDiskCache: a length per value, plus the committed file "key.i"
 * and its temporary "key.i.tmp" in the cache directory. lengthsToString prints the lengths with a
 * space before each one.
 */
package unnamed;

import java.io.File;

public final class Entry {
    public final String key;

    public final long[] lengths;
    public final File[] files;

    /* Files with the ".tmp" suffix */
    public final File[] tempFiles;

    public boolean ready;

    public Holder holder;
    public final LegacyDiskCache journal;


    public Entry(LegacyDiskCache cache, String key) {
        this.journal = cache;
        this.key = key;
        // Gives one slot when singleValue is set and none otherwise, so the arrays and the loop
        // below all have this size.
        int count = cache.singleValue ? 1 : 0;
        this.lengths = new long[count];
        this.files = new File[count];
        this.tempFiles = new File[count];
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int index = 0; index < count; index++) {
            sb.append(index);
            this.files[index] = new File(cache.directory, sb.toString());
            sb.append(".tmp");
            this.tempFiles[index] = new File(cache.directory, sb.toString());
            // Cuts the builder back to "key." before the next index. Example: key "abc" gives
            // "abc.0" and "abc.0.tmp".
            sb.setLength(length);
        }
    }

    /**
     * Example: lengths {12} give " 12", and no slots give "".
     */
    public final String lengthsToString() {
        StringBuilder sb = new StringBuilder();
        for (long length : this.lengths) {
            sb.append(' ');
            sb.append(length);
        }
        return sb.toString();
    }

}
