/*
 * Implements many unrelated orderings in one Comparator and picks one by the kind byte fixed at
 * construction. INSTANCE uses kind 0, and the FeatureSearchView constructor always selects kind 11
 * while ignoring its argument. Each case casts both arguments to the type it expects, so an
 * instance must only compare elements of that type. Several cases swap the arguments to sort in
 * descending order, and four cases catch exceptions and return 0.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class SortComparator implements Comparator {
    public static final SortComparator INSTANCE = new SortComparator((byte) 0);
    public final byte kind;

    public SortComparator(byte b) {
        this.kind = b;
    }

    public SortComparator(FeatureSearchView searchView) {
        kind = (byte) 11;
    }

    @Override
    public final int compare(Object first, Object second) {
        Object rhs = second;
        Object lhs = first;
        // No case keeps state between calls, so one instance can be shared across sorts.
        byte b = kind;
        int result = 0;
        switch (b) {
            case 0:
                RankedEntry lhsRanked = (RankedEntry) lhs;
                RankedEntry rhsRanked = (RankedEntry) rhs;
                // The arguments are swapped, so a higher rank comes first. Equal ranks fall back
                // to hashCode order, which keeps them apart unless their hash codes also match.
                int rankOrder = AppUtils3.compareInts(rhsRanked.rank, lhsRanked.rank);
                return rankOrder == 0 ? AppUtils3.compareInts(lhsRanked.hashCode(), rhsRanked.hashCode()) : rankOrder;
            case 1:
                // Ascending by the first array element, computed by subtraction.
                return ((int[]) lhs)[0] - ((int[]) rhs)[0];
            case 2:
                String lhsString = (String) lhs;
                String rhsString = (String) rhs;
                int minLength = Math.min(lhsString.length(), rhsString.length());
                // Comparison starts at index 4, so the first four characters are ignored. For
                // example, "abcdX" against "zzzzA" returns 1 because 'X' follows 'A'. If every
                // compared character matches, the shorter string sorts first.
                int index = 4;
                while (index < minLength) {
                    char lhsChar = lhsString.charAt(index);
                    char rhsChar = rhsString.charAt(index);
                    if (lhsChar != rhsChar) {
                        return AppUtils3.compareInts(lhsChar, rhsChar) < 0 ? -1 : 1;
                    }
                    index++;
                }
                int length = lhsString.length();
                int length2 = rhsString.length();
                if (length == length2) {
                    return 0;
                }
                return length < length2 ? -1 : 1;
            case 3:
                String lhsValue = (String) lhs;
                String rhsValue = (String) rhs;
                // Equal strings, including two nulls, compare as 0, and a single null sorts first.
                if (kotlin.jvm.internal.Intrinsics.areEqual(lhsValue, rhsValue)) {
                    return 0;
                }
                if (lhsValue == null) {
                    return -1;
                }
                return rhsValue == null ? 1 : lhsValue.compareTo(rhsValue);
            case 4:
                AppItem appItem = (AppItem) lhs;
                AppItem appItem2 = (AppItem) rhs;
                try {
                    // The labels are compared only when this first comparison is 0. Labels
                    // containing Chinese characters are replaced by their pinyin and then compared
                    // in upper case. Any exception leaves result at 0.
                    int pinnedOrder = (appItem.pinned ? "" : "").compareTo(appItem2.pinned ? "" : "");
                    if (pinnedOrder == 0) {
                        String label = appItem.getLabel();
                        if (CoroutineUtils.containsChinese(appItem.getLabel())) {
                            label = AppUtils.toPinyin(appItem.getLabel());
                        }
                        String otherLabel = appItem2.getLabel();
                        if (CoroutineUtils.containsChinese(appItem2.getLabel())) {
                            otherLabel = AppUtils.toPinyin(appItem2.getLabel());
                        }
                        result = label.replaceAll("", "").toUpperCase().compareTo(otherLabel.replaceAll("", "").toUpperCase());
                    } else {
                        result = pinnedOrder;
                    }
                } catch (Exception ignored) {
                }
                return result;
            case 5:
                return BaseSpec.compareValues(((KeyedValue) lhs).key, ((KeyedValue) rhs).key);
            case 6:
                return BaseSpec.compareValues(((MediaItem2) lhs).lastModified, ((MediaItem2) rhs).lastModified);
            case 7:
                return BaseSpec.compareValues(((MediaItem2) lhs).dateTaken, ((MediaItem2) rhs).dateTaken);
            case 8:
                WeakHashMap views = ViewRegistry.views;
                // Views with a higher Z come first, and equal Z gives 0.
                float lhsZ = androidx.core.view.ViewCompat.getZ((View) lhs);
                float rhsZ = androidx.core.view.ViewCompat.getZ((View) rhs);
                return lhsZ > rhsZ ? -1 : lhsZ < rhsZ ? 1 : 0;
            case 9:
                AppItem appItem3 = (AppItem) lhs;
                AppItem appItem4 = (AppItem) rhs;
                appItem3.getClass();
                appItem4.getClass();
                try {
                    // Each label is converted to pinyin when it contains Chinese, stripped by a
                    // pattern, uppercased in the default locale and then compared. An exception
                    // from any step yields 0.
                    String label2 = appItem3.getLabel();
                    if (CoroutineUtils.containsChinese(appItem3.getLabel())) {
                        label2 = AppUtils.toPinyin(appItem3.getLabel());
                    }
                    String otherLabel2 = appItem4.getLabel();
                    if (CoroutineUtils.containsChinese(appItem4.getLabel())) {
                        otherLabel2 = AppUtils.toPinyin(appItem4.getLabel());
                    }
                    label2.getClass();
                    Pattern pattern = Pattern.compile(StringUtils.decodeString("", ""));
                    pattern.getClass();
                    String stripped = pattern.matcher(label2).replaceAll("");
                    stripped.getClass();
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    String upper = stripped.toUpperCase(locale);
                    upper.getClass();
                    otherLabel2.getClass();
                    Pattern pattern2 = Pattern.compile(StringUtils.decodeString("", ""));
                    pattern2.getClass();
                    String stripped2 = pattern2.matcher(otherLabel2).replaceAll("");
                    stripped2.getClass();
                    Locale locale2 = Locale.getDefault();
                    locale2.getClass();
                    String upper2 = stripped2.toUpperCase(locale2);
                    upper2.getClass();
                    result = upper.compareTo(upper2);
                } catch (Exception ignored) {
                }
                return result;
            case 10:
                RankedEntry lhsRanked2 = (RankedEntry) lhs;
                RankedEntry rhsRanked2 = (RankedEntry) rhs;
                // Same as kind 0, but ascending by rank.
                int rankOrder2 = AppUtils3.compareInts(lhsRanked2.rank, rhsRanked2.rank);
                return rankOrder2 == 0 ? AppUtils3.compareInts(lhsRanked2.hashCode(), rhsRanked2.hashCode()) : rankOrder2;
            case 11:
                // Orders search items by their normalized label text.
                return FeatureSearchView.normalizeText(((SearchItem) lhs).label.getText()).compareTo(FeatureSearchView.normalizeText(((SearchItem) rhs).label.getText()));
            case 12:
                // Newest modifiedTime first.
                return Long.compare(((FileEntry) rhs).modifiedTime, ((FileEntry) lhs).modifiedTime);
            case 13:
                // Most recently modified first.
                return Long.compare(((MediaItem2) rhs).lastModified, ((MediaItem2) lhs).lastModified);
            case 14:
                PrefetchTask lhsTask = (PrefetchTask) lhs;
                PrefetchTask rhsTask = (PrefetchTask) rhs;
                // Tasks with a view come before those without. Among equals, immediate tasks come
                // first, then higher viewVelocity, then smaller distanceToItem. Example: with
                // velocities 3 for lhs and 7 for rhs, the result is 7 - 3 = 4, so the slower lhs
                // sorts after.
                if ((lhsTask.view == null) != (rhsTask.view == null)) {
                    if (lhsTask.view != null) {
                        return -1;
                    }
                    return 1;
                } else {
                    boolean immediate = lhsTask.immediate;
                    if (immediate != rhsTask.immediate) {
                        return immediate ? -1 : 1;
                    }
                }
                int velocityDelta = rhsTask.viewVelocity - lhsTask.viewVelocity;
                if (velocityDelta == 0) {
                    return lhsTask.distanceToItem - rhsTask.distanceToItem;
                }
                return velocityDelta;
            case 15:
                // Ascending by charset name.
                String lhsCharsetName = ((Charset) lhs).name();
                lhsCharsetName.getClass();
                String rhsCharsetName = ((Charset) rhs).name();
                rhsCharsetName.getClass();
                return BaseSpec.compareValues(lhsCharsetName, rhsCharsetName);
            case 16:
                // Descending by the float held in second.
                return BaseSpec.compareValues((Float) ((CachedFile) rhs).second, (Float) ((CachedFile) lhs).second);
            case 17:
                // Items that have entries or are selected score 1 and come before the rest.
                return BaseSpec.compareValues(Integer.valueOf((((CleanItem) rhs).items.size() > 0 || ((CleanItem) rhs).selected) ? 1 : 0), Integer.valueOf((((CleanItem) lhs).items.size() > 0 || ((CleanItem) lhs).selected) ? 1 : 0));
            case 18:
                // Descending by size. A missing item or an empty path counts as 0, and the path
                // "/storage/emulated/0/.history/junk" counts as -1, so that path sorts after items
                // of nonnegative size.
                return BaseSpec.compareValues((Comparable) (((JunkItem2) rhs) == null || TextUtils.isEmpty(((JunkItem2) rhs).getPath()) ? 0L : AppUtils3.areEqual(((JunkItem2) rhs).getPath(), "/storage/emulated/0/.history/junk") ? -1L : ((JunkItem2) rhs).getSize()), (Comparable) ((((JunkItem2) lhs) == null || TextUtils.isEmpty(((JunkItem2) lhs).getPath())) ? 0L : AppUtils3.areEqual(((JunkItem2) lhs).getPath(), "/storage/emulated/0/.history/junk") ? -1L : ((JunkItem2) lhs).getSize()));
            case 19:
                Long lhsParsed = kotlin.text.StringsKt.toLongOrNull((String) lhs);
                // Both strings are parsed as longs, with unparseable ones treated as 0, and sorted
                // ascending. So "12" sorts after "9", unlike in plain string order.
                long lhsLong = lhsParsed == null ? 0L : lhsParsed.longValue();
                Long rhsParsed = kotlin.text.StringsKt.toLongOrNull((String) rhs);
                return BaseSpec.compareValues(Long.valueOf(lhsLong), Long.valueOf(rhsParsed != null ? rhsParsed.longValue() : 0L));
            case 20:
                return BaseSpec.compareValues((String) lhs, (String) rhs);
            case 21:
                // Same numeric parsing as kind 19, but descending.
                Long rhsParsed2 = kotlin.text.StringsKt.toLongOrNull((String) rhs);
                long rhsLong2 = rhsParsed2 == null ? 0L : rhsParsed2.longValue();
                Long lhsParsed2 = kotlin.text.StringsKt.toLongOrNull((String) lhs);
                return BaseSpec.compareValues(Long.valueOf(rhsLong2), Long.valueOf(lhsParsed2 != null ? lhsParsed2.longValue() : 0L));
            case 22:
                return BaseSpec.compareValues((String) rhs, (String) lhs);
            case 23:
                xq3 lhsNode = ((LifecycleEvent) lhs).node;
                // Compares the nested t value of each event's node, passing null when the node is
                // absent.
                Integer lhsDepth = lhsNode != null ? Integer.valueOf(lhsNode.e.t) : null;
                xq3 rhsNode = ((LifecycleEvent) rhs).node;
                return BaseSpec.compareValues(lhsDepth, rhsNode != null ? Integer.valueOf(rhsNode.e.t) : null);
            case 24:
                PriorityDispatchNode priorityDispatchNode = (PriorityDispatchNode) lhs;
                PriorityDispatchNode priorityDispatchNode2 = (PriorityDispatchNode) rhs;
                // Ascending by priority, computed by subtraction.
                return priorityDispatchNode.priority - priorityDispatchNode2.priority;
            case 25:
                // Kinds 25 and 26 both order map entries by ascending Integer key.
                return BaseSpec.compareValues((Integer) ((Map.Entry) lhs).getKey(), (Integer) ((Map.Entry) rhs).getKey());
            case 26:
                return BaseSpec.compareValues((Integer) ((Map.Entry) lhs).getKey(), (Integer) ((Map.Entry) rhs).getKey());
            case 27:
                MediaEntry lhsMedia = (MediaEntry) lhs;
                MediaEntry rhsMedia = (MediaEntry) rhs;
                try {
                    // Enabled entries sort after disabled ones, and two entries alike compare as
                    // 0.
                    if (lhsMedia.enabled && !rhsMedia.enabled) {
                        return 1;
                    }
                    if ((!lhsMedia.enabled && !rhsMedia.enabled) || (lhsMedia.enabled && rhsMedia.enabled)) {
                        return 0;
                    }
                    return -1;
                } catch (Exception ignored) {
                    return 0;
                }
            case 28:
                CheckableEntry lhsCheckable = (CheckableEntry) lhs;
                CheckableEntry rhsCheckable = (CheckableEntry) rhs;
                try {
                    // Checked entries sort after unchecked ones, and two entries alike compare as
                    // 0.
                    if (lhsCheckable.isChecked() && !rhsCheckable.isChecked()) {
                        return 1;
                    }
                    if ((!lhsCheckable.isChecked() && !rhsCheckable.isChecked()) || (lhsCheckable.isChecked() && rhsCheckable.isChecked())) {
                        return 0;
                    }
                    return -1;
                } catch (Exception ignored) {
                    return 0;
                }
            default:
                // Any other kind compares field a of kn6 values.
                return BaseSpec.compareValues(((kn6) lhs).a, ((kn6) rhs).a);
        }
    }
}
