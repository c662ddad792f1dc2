package unnamed;

/**
 * How each character below 93 is escaped inside a JSON string. MARKERS[c] is 0 for a character
 * written as is, 1 when REPLACEMENTS[c] (a \\uXXXX escape) replaces it, or else the letter written
 * after a backslash (\\" \\\\ \\t \\b \\n \\r \\f).
 */
public final class JsonEscapes {
    public static final String[] REPLACEMENTS = new String[93];
    public static final byte[] MARKERS = new byte[93];

    static {
        for (int c = 0; c < 0x20; c++) {
            REPLACEMENTS[c] = String.format("\\u%04x", c);
            MARKERS[c] = 1;
        }
        REPLACEMENTS['"'] = "\\\"";
        REPLACEMENTS['\\'] = "\\\\";
        REPLACEMENTS['\t'] = "\\t";
        REPLACEMENTS['\b'] = "\\b";
        REPLACEMENTS['\n'] = "\\n";
        REPLACEMENTS['\r'] = "\\r";
        REPLACEMENTS['\f'] = "\\f";
        MARKERS['"'] = (byte) '"';
        MARKERS['\\'] = (byte) '\\';
        MARKERS['\t'] = (byte) 't';
        MARKERS['\b'] = (byte) 'b';
        MARKERS['\n'] = (byte) 'n';
        MARKERS['\r'] = (byte) 'r';
        MARKERS['\f'] = (byte) 'f';
    }

    private JsonEscapes() {
    }
}
