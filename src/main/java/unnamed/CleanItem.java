package unnamed;

import java.util.ArrayList;

/**
 * One group of the junk list (cache, temporary files, APKs ...): a header row and the entries
 * found for it. Keeps the group's check level and the size of its checked entries up to date.
 */
public final class CleanItem {
    /** Bit of {@link #flags} set while the group shows its entries. */
    public static final int FLAG_EXPANDED = 1;

    /** A selectable group shows its select icon instead of a size. */
    public final boolean isSelectable;
    public final int type;
    public final String title;
    /** Shows the expand arrow but no checkbox. */
    public boolean isCollapsed;
    public final ArrayList<JunkItem2> items = new ArrayList<>();
    public int flags;
    /** False while the group is still being scanned: its rows ignore clicks. */
    public boolean enabled = true;
    /** Shown without checkbox and arrow, only with its size (the group is being scanned). */
    public boolean isHeader;
    /** A footer group's rows all use the footer row type. */
    public boolean footer;
    /** 0: nothing checked, 1: everything checked, 2: partly checked. */
    public int level;
    /** Something in the group is checked. */
    public boolean selected;
    public long selectedSize;
    /** Text shown while the group is being cleaned. */
    public String description;
    /** Set once the scanner of this group finished or timed out. */
    public boolean scanComplete;
    /** Set by CacheSizeScanner once the whole scan has ended. */
    public boolean isRemovable;

    public CleanItem(boolean isSelectable, int type, String title, boolean isCollapsed) {
        this.isSelectable = isSelectable;
        this.type = type;
        this.title = title;
        this.isCollapsed = isCollapsed;
    }

    public final boolean isExpanded() {
        return (flags & FLAG_EXPANDED) != 0;
    }

    public final int getChildCount() {
        return items.size();
    }

    public final JunkItem2 getItem(int index) {
        return items.get(index);
    }

    public final void add(JunkItem2 item) {
        items.add(item);
    }

    public final void setItemChecked(JunkItem2 item, boolean checked) {
        item.setCheckState(checked ? 1 : 0);
        updateState();
    }

    public final void setAllChecked(boolean checked) {
        for (JunkItem2 item : items) {
            item.setCheckState(checked ? 1 : 0);
        }
        updateState();
    }

    /** Total size of the entries, checked or not. */
    public final long totalSize() {
        long total = 0L;
        for (JunkItem2 item : items) {
            total += item.getSize();
        }
        return total;
    }

    /**
     * Recomputes the check level and the checked size. A cache-file group counts with the files
     * checked inside it.
     */
    public final void updateState() {
        long size = 0L;
        int checked = 0;
        int partly = 0;
        for (JunkItem2 item : items) {
            if (item instanceof CacheFileGroup) {
                long groupSize = 0L;
                for (Object file : ((CacheFileGroup) item).items) {
                    JunkItem junkItem = (JunkItem) file;
                    if (junkItem.selected) {
                        groupSize += junkItem.info.size;
                    }
                }
                size += groupSize;
            } else if (item.getCheckState() == 1) {
                size += item.getSize();
            }
            int state = item.getCheckState();
            if (state == 1) {
                checked++;
            } else if (state == 2) {
                partly++;
            }
        }
        selectedSize = size;
        if (checked == 0 && partly == 0) {
            level = 0;
        } else if (checked == items.size()) {
            level = 1;
        } else {
            level = 2;
        }
        selected = level != 0;
    }
}
