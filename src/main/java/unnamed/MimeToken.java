package unnamed;

/**
 * One token of a MIME header: an atom (-1), a quoted string (-2), a comment (-3), the end (-4),
 * or a special character, whose own value is the type. {@link #delimiter} is the same as
 * {@link #type}, {@link #text} the same as {@link #value}.
 */
public final class MimeToken {
    public static final int ATOM = -1;
    public static final int QUOTED_STRING = -2;
    public static final int COMMENT = -3;
    public static final int EOF = -4;

    public final int type;
    public final int delimiter;
    public final String value;
    public final String text;

    public MimeToken(int type, String value) {
        this.type = type;
        this.delimiter = type;
        this.value = value;
        this.text = value;
    }
}
