package unnamed;

import java.util.ArrayList;

/**
 * Where an adapter row of the junk list sits: its group and, for an entry row, the entry's index
 * in the group. Instances are reused through {@link #pool}; callers hand them back after use.
 */
public final class ItemPosition {
    /** Row kind of a group header. */
    public static final int KIND_GROUP = 1;
    /** Row kind of an entry inside a group. */
    public static final int KIND_CHILD = 2;

    /** At most five spare instances, shared by all lists. */
    public static final ArrayList pool = new ArrayList(5);

    public int groupIndex;
    public int childIndex;
    public int kind;

    public static ItemPosition obtain(int kind, int groupIndex, int childIndex) {
        ItemPosition position;
        synchronized (pool) {
            position = pool.isEmpty() ? new ItemPosition() : (ItemPosition) pool.remove(pool.size() - 1);
        }
        position.kind = kind;
        position.groupIndex = groupIndex;
        position.childIndex = childIndex;
        return position;
    }
}
