package unnamed;

/** Reads numbers straight out of byte arrays. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The big-endian int stored at {@code position} of {@code data}. */
    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
