package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A byte array wrapped for big-endian parsing: bytes from {@code position} up to {@code limit}
 * are the ones still to be read.
 */
public final class ErrorInfo {
    private static final byte[] EMPTY = new byte[0];

    public byte[] data;
    public int position;
    public int limit;

    public ErrorInfo() {
        this.data = EMPTY;
    }

    /** An array of {@code limit} zero bytes, all readable. */
    public ErrorInfo(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ErrorInfo(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Empties the array and makes {@code limit} bytes readable, reallocating if it is too small. */
    public void reset(int limit) {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void reset(int limit, byte[] data) {
        reset(data, limit);
    }

    public void resetTo(int limit) {
        reset(limit);
    }

    public void resetData(int limit, byte[] data) {
        reset(data, limit);
    }

    public void setData(int limit, byte[] data) {
        reset(data, limit);
    }

    /** Takes {@code data} whose first {@code limit} bytes are the remaining ones, read from 0. */
    public void compact(int limit, byte[] data) {
        reset(data, limit);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException();
        }
        this.limit = limit;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    /** Copies the next {@code length} bytes into {@code buffer} at {@code offset}. */
    public void readBytes(int offset, int length, byte[] buffer) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return ((data[position++] & 0xFF) << 8) | (data[position++] & 0xFF);
    }

    public int readInt() {
        return ((data[position++] & 0xFF) << 24)
                | ((data[position++] & 0xFF) << 16)
                | ((data[position++] & 0xFF) << 8)
                | (data[position++] & 0xFF);
    }

    public long readUnsignedInt() {
        return ((data[position++] & 0xFFL) << 24)
                | ((data[position++] & 0xFFL) << 16)
                | ((data[position++] & 0xFFL) << 8)
                | (data[position++] & 0xFFL);
    }

    public String readString(int length) {
        return readString(length, StandardCharsets.UTF_8);
    }

    public String readString(int length, Charset charset) {
        String result = new String(data, position, length, charset);
        position += length;
        return result;
    }
}
