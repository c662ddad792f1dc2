package unnamed;

/** Small string building steps shared by SQL, path and message code. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the parts to builder and returns the whole text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A builder that starts with text. */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    /** A builder that starts with text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** prefix, value and suffix in one builder, for the caller to go on with. */
    public static StringBuilder build(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
