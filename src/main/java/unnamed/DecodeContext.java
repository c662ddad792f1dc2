package unnamed;

/** The values a protobuf decoding step hands back besides the new position, and the nesting depth. */
public final class DecodeContext {
    public int intValue;
    public long longValue;
    public Object objectValue;
    public int depth;
}
