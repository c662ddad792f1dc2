package unnamed;

import java.util.Arrays;

/** An immutable set of snapshot ids, kept sorted. */
public final class Job {
    public static final Job EMPTY = new Job(new int[0]);

    private final int[] ids;

    private Job(int[] ids) {
        this.ids = ids;
    }

    /** This set with {@code id} added; this same set when it already holds the id. */
    public Job plus(int id) {
        int index = Arrays.binarySearch(this.ids, id);
        if (index >= 0) {
            return this;
        }
        int insertAt = -index - 1;
        int[] added = new int[this.ids.length + 1];
        System.arraycopy(this.ids, 0, added, 0, insertAt);
        added[insertAt] = id;
        System.arraycopy(this.ids, insertAt, added, insertAt + 1, this.ids.length - insertAt);
        return new Job(added);
    }
}
