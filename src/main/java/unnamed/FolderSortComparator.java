package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders folders by their sort values under the folder sort flags: by name (1) or path (32) as
 * text, otherwise as numbers (size, date modified, date taken); bit 1024 reverses the order.
 * kind 0 orders gallery directories (AdRequestConfig2), kind 1 the vault's folders (PrivateFolder).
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
        String lhs = this.kind == 1 ? ((PrivateFolder) first).sortValue : ((AdRequestConfig2) first).sortValue;
        String rhs = this.kind == 1 ? ((PrivateFolder) second).sortValue : ((AdRequestConfig2) second).sortValue;
        int result;
        if ((this.sorting & 1) != 0 || (this.sorting & 32) != 0) {
            result = lhs.toLowerCase(Locale.ROOT).compareTo(rhs.toLowerCase(Locale.ROOT));
        } else {
            result = Long.compare(toLong(lhs), toLong(rhs));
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
