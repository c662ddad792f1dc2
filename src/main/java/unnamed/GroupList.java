package unnamed;

import java.util.ArrayList;

/**
 * The groups of the junk list, read as the flat list of adapter rows: each group is one header row,
 * followed by one row per entry while the group is expanded.
 */
public final class GroupList {
    public final ArrayList groups;

    public GroupList(ArrayList groups) {
        this.groups = groups;
    }

    public CleanItem getGroup(int index) {
        return (CleanItem) groups.get(index);
    }

    /** The group and entry of an adapter row; the caller hands the result back to {@link ItemPosition#pool}. */
    public ItemPosition getItemPosition(int position) {
        int remaining = position;
        int size = groups.size();
        for (int groupIndex = 0; groupIndex < size; groupIndex++) {
            CleanItem group = (CleanItem) groups.get(groupIndex);
            if (remaining == 0) {
                return ItemPosition.obtain(ItemPosition.KIND_GROUP, groupIndex, -1);
            }
            int rows = group.isExpanded() ? 1 + group.getChildCount() : 1;
            if (remaining < rows) {
                return ItemPosition.obtain(ItemPosition.KIND_CHILD, groupIndex, remaining - 1);
            }
            remaining -= rows;
        }
        throw new IndexOutOfBoundsException("Unknown row " + position);
    }
}
