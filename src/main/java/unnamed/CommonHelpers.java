package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Small helpers: an already completed future, and the builders of a few messages. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static ListenableFuture successfulFuture(Object value) {
        return Futures.immediateFuture(value);
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    /** prefix + value + suffix, left open for more: "maximum 3 is less than minimum ". */
    public static StringBuilder newBuilderWithLong(String prefix, String suffix, long value) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String finishWithLongAndChar(StringBuilder builder, long value, char last) {
        return builder.append(value).append(last).toString();
    }

    /** The position of a scale mode among the modes (0 fill, 1 fit). */
    public static int ordinalOf(int scaleMode) {
        return scaleMode;
    }
}
