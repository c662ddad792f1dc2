package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Joins for log and query text, batches of ids for SQL, and the paths of media rows.
 */
public final class CollectionUtils2 {
    /** Ids per batch: below SQLite's limit of 999 bound arguments in one statement. */
    private static final int BATCH_SIZE = 900;

    private CollectionUtils2() {
    }

    /**
     * The items joined by the separator, between prefix and postfix (none when null); each item
     * goes through the transform when there is one. The last argument is unused.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int unused) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator,
                prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** The list cut into batches of at most BATCH_SIZE items, in order. */
    public static ArrayList<List> partition(List items) {
        ArrayList<List> batches = new ArrayList<>();
        for (int start = 0; start < items.size(); start += BATCH_SIZE) {
            batches.add(new ArrayList(items.subList(start, Math.min(items.size(), start + BATCH_SIZE))));
        }
        return batches;
    }

    /** The paths of the media rows. */
    public static ArrayList<String> extractPaths(List<MediaItem2> items) {
        ArrayList<String> paths = new ArrayList<>(items.size());
        for (MediaItem2 item : items) {
            paths.add(item.path);
        }
        return paths;
    }
}
