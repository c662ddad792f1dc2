package unnamed;

import java.nio.charset.StandardCharsets;

/** Reads big-endian values from a byte array, from position on. */
public final class AtomReader {
    public byte[] data;
    public int position;

    public AtomReader(int length) {
        this.data = new byte[length];
    }

    public AtomReader(byte[] data) {
        this.data = data;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void skip(int bytes) {
        this.position += bytes;
    }

    /** The next byte, as an unsigned value. */
    public final int readByte() {
        return this.data[this.position++] & 0xFF;
    }

    public final int readUnsignedShort() {
        int value = (this.data[this.position] & 0xFF) << 8 | (this.data[this.position + 1] & 0xFF);
        this.position += 2;
        return value;
    }

    /** The next three bytes as a signed 24-bit value. */
    public final int readInt24() {
        int value = (this.data[this.position] << 24) >> 8 | (this.data[this.position + 1] & 0xFF) << 8 | (this.data[this.position + 2] & 0xFF);
        this.position += 3;
        return value;
    }

    public final int readInt() {
        int value = (this.data[this.position] & 0xFF) << 24 | (this.data[this.position + 1] & 0xFF) << 16
                | (this.data[this.position + 2] & 0xFF) << 8 | (this.data[this.position + 3] & 0xFF);
        this.position += 4;
        return value;
    }

    /** The next four bytes as an unsigned value that must fit an int. */
    public final int readInt32() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** Four bytes of seven bits each, as ID3 writes sizes. */
    public final int readSynchsafeInt() {
        int b1 = readByte();
        int b2 = readByte();
        int b3 = readByte();
        int b4 = readByte();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    /** Copies the next length bytes into buffer at offset. */
    public final void readFully(int offset, int length, byte[] buffer) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }

    /** The next length bytes as UTF-8 text. */
    public final String readString(int length) {
        String value = new String(this.data, this.position, length, StandardCharsets.UTF_8);
        this.position += length;
        return value;
    }
}
