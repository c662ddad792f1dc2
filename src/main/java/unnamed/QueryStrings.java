package unnamed;

/** Pieces of SQL text built at run time. */
public final class QueryStrings {
    private QueryStrings() {
    }

    /** Appends count "?" placeholders separated by commas, for an IN (...) list. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append('?');
            if (i < count - 1) {
                builder.append(',');
            }
        }
    }
}
