package unnamed;

import java.util.Arrays;

/**
 * A group of tracks that present the same content in different formats (e.g. one video at several
 * bitrates): {@link #length} formats in {@link #formats}, also reachable as {@link #entries}, and
 * the group's track {@link #type}.
 */
public final class DataSet {
    public final String id;
    public final int length;
    public final int type;
    public final Entry2[] formats;
    public final Entry2[] entries;

    public DataSet(String id, int type, Entry2... formats) {
        if (formats.length == 0) {
            throw new IllegalArgumentException("A track group needs at least one format");
        }
        this.id = id;
        this.type = type;
        this.formats = formats;
        this.entries = formats;
        this.length = formats.length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataSet)) {
            return false;
        }
        DataSet set = (DataSet) other;
        return id.equals(set.id) && Arrays.equals(formats, set.formats);
    }

    @Override
    public int hashCode() {
        return 31 * (527 + id.hashCode()) + Arrays.hashCode(formats);
    }
}
