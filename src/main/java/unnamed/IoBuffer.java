package unnamed;

/** The in-memory buffer of a buffered byte source; {@link #size} is the number of bytes it holds. */
public final class IoBuffer {
    public long size;
}
