/*
 * Parse error that can carry the input text and a position for toString.
 */
package unnamed;

public final class StringParseException extends ParseExceptionBase {
    public String input;
    public int position;
    /** The error code of a parse error thrown with a detail text (-1: none given). */
    public int code;
    public String detail;

    public StringParseException(String str) {
        super(str);
    }

    public StringParseException(String str, String str2, int i) {
        super(str);
        this.input = str2;
        this.position = i;
    }

    @Override // unnamed.ParseExceptionBase, java.lang.Throwable
    public final String toString() {
        // With base text E, input ab and position 2 the result is E in string ``ab'' at position
        // 2; a null input, as the one-argument constructor leaves it, returns only the base text,
        // and a negative position drops the position part.
        int i = this.position;
        String base = super.toString();
        String str = this.input;
        if (str == null) {
            return base;
        }
        String str2 = base + " in string ``" + str + "''";
        if (i < 0) {
            return str2;
        }
        return new StringBuilder(str2).append(" at position ").append(i).toString();
    }
}
