package unnamed;

/** Appends the parts of a text to a StringBuilder that the caller finishes. */
public final class StringAppender {
    private StringAppender() {
    }

    /** Appends prefix, value and suffix to builder. */
    public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix).append(value).append(suffix);
    }
}
