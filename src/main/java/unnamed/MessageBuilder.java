package unnamed;

/**
 * Builds a message: protocol messages build themselves from their builder, HTTP messages keep
 * their headers here. {@link #build(int, int, String, String, String)} assembles the text of a
 * two-number error message.
 */
public abstract class MessageBuilder {
    public HeaderValuesBuilder headers;

    public abstract Object build();

    /** first + a + second + b + third, e.g. "toIndex (5) is greater than size (3)." */
    public static String build(int a, int b, String first, String second, String third) {
        return first + a + second + b + third;
    }
}
