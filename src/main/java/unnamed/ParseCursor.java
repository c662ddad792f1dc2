package unnamed;

/** The values that the wire-format readers hand back beside the next position: the last int, long or object read. */
public final class ParseCursor {
    public int intValue;
    public long longValue;
    public Object objectValue;
}
