package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Copies of collections to iterate while the originals may change. */
public final class Snapshots {
    private Snapshots() {
    }

    /** A copy of the collection, leaving out entries that are already gone (null). */
    public static List copyOf(Collection collection) {
        ArrayList copy = new ArrayList(collection.size());
        for (Object item : collection) {
            if (item != null) {
                copy.add(item);
            }
        }
        return copy;
    }
}
