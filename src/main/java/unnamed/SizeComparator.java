package unnamed;

import java.text.Collator;
import java.util.Comparator;

/**
 * Comparators chosen by kind: 7 orders format values with "no value" (-1) first, 9 keeps the
 * given order, 26 puts junk entries by size with the largest first, 29 orders the letters of a
 * list index (A to Z, then "#", then "&"). Built with a SystemInfo it orders the apps of a
 * notification lock page: by category, each category's header first, then by name.
 */
public final class SizeComparator implements Comparator {
    /** Kind of the notification lock page order. */
    private static final byte KIND_APPS = -1;

    public final byte kind;
    private final Collator collator;

    public SizeComparator(byte kind) {
        this.kind = kind;
        this.collator = null;
    }

    /** The order of the apps does not depend on the device's SystemInfo beyond the locale. */
    public SizeComparator(SystemInfo systemInfo) {
        this.kind = KIND_APPS;
        this.collator = Collator.getInstance();
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 7: {
                int a = (Integer) first;
                int b = (Integer) second;
                if (a == -1) {
                    return b == -1 ? 0 : -1;
                }
                return b == -1 ? 1 : Integer.compare(a, b);
            }
            case 9:
                return 0;
            case 26:
                return Long.compare(((JunkItem2) second).getSize(), ((JunkItem2) first).getSize());
            case 29: {
                int byRank = Integer.compare(letterRank((String) first), letterRank((String) second));
                return byRank != 0 ? byRank : ((String) first).compareTo((String) second);
            }
            case KIND_APPS:
                return compareApps((MediaItem) first, (MediaItem) second);
            default:
                throw new IllegalStateException("No order of kind " + kind);
        }
    }

    /** Letters first, then "#", then "&" and anything else. */
    private static int letterRank(String letter) {
        if (letter.length() == 1 && Character.isLetter(letter.charAt(0))) {
            return 0;
        }
        return "#".equals(letter) ? 1 : 2;
    }

    private int compareApps(MediaItem first, MediaItem second) {
        AppCategory firstType = first.type != null ? first.type : AppCategory.General;
        AppCategory secondType = second.type != null ? second.type : AppCategory.General;
        int byType = firstType.compareTo(secondType);
        if (byType != 0) {
            return byType;
        }
        if (first.isHeader != second.isHeader) {
            return first.isHeader ? -1 : 1;
        }
        return collator.compare(sortName(first), sortName(second));
    }

    private static String sortName(MediaItem item) {
        String name = item.appName == null ? "" : item.appName.replaceAll("^\\s+", "");
        return CoroutineUtils.containsChinese(name) ? AppUtils.toPinyin(name).toUpperCase() : name;
    }
}
