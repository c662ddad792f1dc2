package unnamed;

/** Finishes a text built in a StringBuilder with a float and a closing character. */
public final class FloatJoins {
    private FloatJoins() {
    }

    public static String appendLast(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
