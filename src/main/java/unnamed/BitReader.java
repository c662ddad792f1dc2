package unnamed;

/**
 * Reads a byte array bit by bit, most significant bit first. Built with an offset (the NAL unit
 * form), it also skips the emulation prevention bytes of H.264/H.265 data: a 0x03 that follows
 * two zero bytes.
 */
public final class BitReader {
    public byte[] data;
    private final boolean nalUnit;
    private int byteLimit;
    private int byteOffset;
    private int bitOffset;

    /** Reads {@code limit} bytes of {@code data} from the start. */
    public BitReader(byte[] data, int limit, byte unused) {
        this.data = data;
        this.byteLimit = limit;
        this.nalUnit = false;
    }

    /** Reads a NAL unit held in {@code data} from {@code offset} up to {@code limit}. */
    public BitReader(byte[] data, int offset, int limit, byte unused) {
        this.data = data;
        this.byteOffset = offset;
        this.byteLimit = limit;
        this.nalUnit = true;
    }

    /** Moves to a bit position counted from the start of the array. */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
    }

    public boolean readBit() {
        boolean value = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return value;
    }

    public boolean readFlag() {
        return readBit();
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBit() {
        bitOffset++;
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset += shouldSkipByte(byteOffset + 1) ? 2 : 1;
        }
    }

    public void skipBits(int count) {
        for (int i = 0; i < count; i++) {
            skipBit();
        }
    }

    public void skip(int count) {
        skipBits(count);
    }

    public void skip(long count) {
        skipBits((int) count);
    }

    /** An unsigned Exp-Golomb code, ue(v). */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    public int readUe() {
        return readUnsignedExpGolomb();
    }

    /** A signed Exp-Golomb code, se(v). */
    public int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        return ((codeNum % 2) == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }

    public int readSe() {
        return readSignedExpGolomb();
    }

    private boolean shouldSkipByte(int offset) {
        return nalUnit && 2 <= offset && offset < byteLimit && data[offset] == 3
                && data[offset - 2] == 0 && data[offset - 1] == 0;
    }
}
