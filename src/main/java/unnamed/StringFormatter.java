package unnamed;

/**
 * Pieces of toString, message and hashCode code. Some kinds are kept as plain numbers 1..n
 * instead of enum objects; ordinalOf and values work on those numbers.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Appends the value and the closing character and returns the text. */
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, Object value, String last) {
        return builder.append(first).append(value).append(last).toString();
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concat(String a, String b, String c, Object d) {
        return a + b + c + d;
    }

    public static StringBuilder builderOf(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** prefix, the value, suffix. */
    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** "text1 a text2 b text3", left open for more. */
    public static StringBuilder beginMessage(int a, int b, String text1, String text2, String text3) {
        return new StringBuilder(text1).append(a).append(text2).append(b).append(text3);
    }

    public static StringBuilder formatLine(StringBuilder builder, String name, String separator, String value) {
        return builder.append(name).append(separator).append(value);
    }

    /** One step of a data class hashCode: (hash + the float's hash) * multiplier. */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The ordinal of a kind kept as a number 1..n; it also serves as its hash. */
    public static int ordinalOf(int kind) {
        return kind - 1;
    }

    /** The kinds 1..count. */
    public static int[] values(int count) {
        int[] kinds = new int[count];
        for (int i = 0; i < count; i++) {
            kinds[i] = i + 1;
        }
        return kinds;
    }

    public static IllegalStateException unexpectedValue(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }

    /**
     * Sets the last property of a new layout node, lets the node be reused again and hands back
     * the composer for the node's content.
     */
    public static d31 compose(d31 composer, Object value, kotlin.jvm.functions.Function2 block, d31 updater) {
        FlagMapWriter.setProperty(composer, block, value);
        composer.o();
        return updater;
    }
}
