package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Small list helpers. */
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static ArrayList arrayListOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** A changeable list holding the given items. */
    public static ArrayList mutableListOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** Throws the error for an index that no longer fits an int. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** An empty buffer for rows being collected. */
    public static RowBuffer create() {
        return new RowBuffer();
    }

    /** The collected rows as a list of their own. */
    public static ArrayList toArrayList(RowBuffer rows) {
        return new ArrayList(rows);
    }
}
