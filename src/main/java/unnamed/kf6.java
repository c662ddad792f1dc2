package unnamed;

/** Writes a string as a quoted JSON string. */
public final class kf6 {
    private kf6() {
    }

    /** Appends value to builder in double quotes, escaping what JsonEscapes marks. */
    public static void a(String value, StringBuilder builder) {
        builder.append('"');
        int lastPos = 0;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c < JsonEscapes.REPLACEMENTS.length && JsonEscapes.REPLACEMENTS[c] != null) {
                builder.append(value, lastPos, i);
                builder.append(JsonEscapes.REPLACEMENTS[c]);
                lastPos = i + 1;
            }
        }
        builder.append(value, lastPos, length);
        builder.append('"');
    }
}
