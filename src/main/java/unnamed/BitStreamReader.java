/*
 * Reads bits most significant first from a byte array up to a byte limit. Every read advances
 * through skipBits, which throws once the position passes the limit.
 */
package unnamed;

/** Reads a byte array bit by bit, most significant bit first. */
public final class BitStreamReader {
    public byte[] data;
    private int byteOffset;
    private int bitOffset;
    private int byteLimit;

    public BitStreamReader(byte[] data) {
        this(data, data.length);
    }

    public BitStreamReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return bit;
    }

    /** The next {@code count} (at most 32) bits as an int. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int count) {
        int total = bitOffset + count;
        byteOffset += total / 8;
        bitOffset = total % 8;
        // Ending exactly on the limit is allowed. With limit 2, skipping 1 from byte 1 bit 7 gives
        // total 8, so byte 2 bit 0 passes, but one more bit throws.
        if (byteOffset > byteLimit || (byteOffset == byteLimit && bitOffset != 0)) {
            throw new IllegalStateException("Read past the end: byte " + byteOffset + " of " + byteLimit);
        }
    }
}
