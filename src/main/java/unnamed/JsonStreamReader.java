package unnamed;


/**
 * Reads a JSON document token by token, as the animation parsers walk it. {@link #peekToken()}
 * answers the next token: 1 begin array, 2 end array, 3 begin object, 4 end object, 5 name,
 * 6 string, 7 number, 8 boolean, 9 null, 10 end of document.
 */
public abstract class JsonStreamReader {
    public static final int BEGIN_ARRAY = 1;
    public static final int END_ARRAY = 2;
    public static final int NUMBER = 7;

    public abstract int peekToken();

    public abstract void beginArray();

    public abstract void endArray();

    public abstract void beginObject();

    public abstract void endObject();

    public abstract boolean hasNext();

    /** The index of the next name in {@code names}, or -1 when it is not one of them. */
    public abstract int selectName(TypedHolder names);

    public abstract boolean nextBoolean();

    public abstract double nextDouble();

    public abstract void skipName();

    public abstract void skipValue();
}
