package unnamed;

/** Text joined into a StringBuilder that the caller sized. */
public final class StringJoins {
    private StringJoins() {
    }

    /** Appends prefix, text and suffix to builder and returns its text. */
    public static String wrap(StringBuilder builder, String prefix, String text, String suffix) {
        return builder.append(prefix).append(text).append(suffix).toString();
    }
}
