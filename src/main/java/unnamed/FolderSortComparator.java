package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders folders by their sort values under the folder sort flags: by name (1) or path (32) as
 * text, otherwise as numbers (size, date modified, date taken); bit 1024 reverses the order.
 */
public final class FolderSortComparator implements Comparator {
    public final int sorting;
    public final byte kind;

    public FolderSortComparator(int sorting, byte kind) {
        this.sorting = sorting;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        AdRequestConfig2 lhs = (AdRequestConfig2) first;
        AdRequestConfig2 rhs = (AdRequestConfig2) second;
        int result;
        if ((this.sorting & 1) != 0 || (this.sorting & 32) != 0) {
            result = lhs.sortValue.toLowerCase(Locale.ROOT).compareTo(rhs.sortValue.toLowerCase(Locale.ROOT));
        } else {
            result = Long.compare(toLong(lhs.sortValue), toLong(rhs.sortValue));
        }
        return (this.sorting & 1024) != 0 ? -result : result;
    }

    private static long toLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
