package unnamed;

/** Reads the variable-length integers of EBML (Matroska) streams. */
public final class VarintReader {
    private static final long[] VARINT_LENGTH_MASKS = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

    private final byte[] scratch = new byte[8];
    private boolean reading;
    /** The length in bytes of the last integer read. */
    public int lastLength;

    /** Forgets a partly read integer. */
    public void reset() {
        this.reading = false;
        this.lastLength = 0;
    }

    /**
     * Reads one integer. Returns -1 at the end of input (when allowed) and -2 when it is longer
     * than maximumAllowedLength bytes; removeLengthMask drops the length bits from the value.
     */
    public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        if (!this.reading) {
            if (!input.readFullyAllowEnd(this.scratch, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            this.lastLength = parseUnsignedVarintLength(this.scratch[0] & 0xFF);
            if (this.lastLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.reading = true;
        }
        if (this.lastLength > maximumAllowedLength) {
            this.reading = false;
            return -2L;
        }
        if (this.lastLength != 1) {
            input.readFully(this.scratch, 1, this.lastLength - 1);
        }
        this.reading = false;
        return assembleVarint(this.scratch, this.lastLength, removeLengthMask);
    }

    /** The length that the first byte announces, or -1 when it announces none. */
    public static int parseUnsignedVarintLength(int firstByte) {
        for (int i = 0; i < VARINT_LENGTH_MASKS.length; i++) {
            if ((VARINT_LENGTH_MASKS[i] & firstByte) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    public static long assembleVarint(byte[] varintBytes, int varintLength, boolean removeLengthMask) {
        long value = varintBytes[0] & 0xFFL;
        if (removeLengthMask) {
            value &= ~VARINT_LENGTH_MASKS[varintLength - 1];
        }
        for (int i = 1; i < varintLength; i++) {
            value = (value << 8) | (varintBytes[i] & 0xFFL);
        }
        return value;
    }
}
