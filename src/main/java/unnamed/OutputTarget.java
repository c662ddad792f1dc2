package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A growable in-memory byte buffer: bytes are appended at the end and read from the front.
 * {@link #size} and {@link #byteCount} both hold the number of bytes that can still be read.
 */
public final class OutputTarget {
    private byte[] data = new byte[64];
    private int readPos;
    private int writePos;
    public long size;
    public long byteCount;

    private void ensureCapacity(int extra) {
        if (writePos + extra <= data.length) {
            return;
        }
        int readable = writePos - readPos;
        if (readPos > 0 && readable + extra <= data.length) {
            System.arraycopy(data, readPos, data, 0, readable);
        } else {
            byte[] bigger = new byte[Math.max(data.length * 2, readable + extra)];
            System.arraycopy(data, readPos, bigger, 0, readable);
            data = bigger;
        }
        readPos = 0;
        writePos = readable;
    }

    private void updateSize() {
        size = writePos - readPos;
        byteCount = size;
    }

    public OutputTarget writeByte(int b) {
        ensureCapacity(1);
        data[writePos++] = (byte) b;
        updateSize();
        return this;
    }

    public OutputTarget appendByte(int b) {
        return writeByte(b);
    }

    /** Writes a 32-bit big-endian int. */
    public OutputTarget writeInt(int value) {
        ensureCapacity(4);
        data[writePos++] = (byte) (value >>> 24);
        data[writePos++] = (byte) (value >>> 16);
        data[writePos++] = (byte) (value >>> 8);
        data[writePos++] = (byte) value;
        updateSize();
        return this;
    }

    public OutputTarget write(byte[] source, int offset, int count) {
        if (offset < 0 || count < 0 || offset + count > source.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        ensureCapacity(count);
        System.arraycopy(source, offset, data, writePos, count);
        writePos += count;
        updateSize();
        return this;
    }

    /** Moves every readable byte of [source] to the end of this buffer. */
    public long writeAll(OutputTarget source) {
        int count = source.writePos - source.readPos;
        write(source.data, source.readPos, count);
        source.readPos = source.writePos;
        source.updateSize();
        return count;
    }

    /** Appends the UTF-8 bytes of one code point. */
    public OutputTarget appendCodePoint(int codePoint) {
        return appendString(new String(Character.toChars(codePoint)));
    }

    public OutputTarget appendString(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return write(bytes, 0, bytes.length);
    }

    /** Appends the UTF-8 bytes of text[start, end). */
    public OutputTarget appendRange(int start, int end, String text) {
        return appendString(text.substring(start, end));
    }

    /** Appends the UTF-8 bytes of text[start, end). */
    public OutputTarget writeText(int start, int end, String text) {
        return appendRange(start, end, text);
    }

    public boolean isExhausted() {
        return readPos == writePos;
    }

    public boolean exhausted() {
        return isExhausted();
    }

    public byte readByte() {
        if (readPos == writePos) {
            throw new IllegalStateException("exhausted");
        }
        byte b = data[readPos++];
        updateSize();
        return b;
    }

    /** Reads a 32-bit big-endian int. */
    public int readInt() {
        if (writePos - readPos < 4) {
            throw new IllegalStateException("exhausted");
        }
        int value = (data[readPos] & 0xff) << 24 | (data[readPos + 1] & 0xff) << 16
                | (data[readPos + 2] & 0xff) << 8 | (data[readPos + 3] & 0xff);
        readPos += 4;
        updateSize();
        return value;
    }

    /** Reads the next byteCount bytes as a byte sequence. */
    public ByteSequence readByteSequence(long byteCount) {
        if (byteCount < 0 || byteCount > writePos - readPos) {
            throw new IllegalStateException("exhausted");
        }
        ByteSequence bytes = ByteSequence.copyFrom(readPos, (int) byteCount, data);
        readPos += (int) byteCount;
        updateSize();
        return bytes;
    }

    /** Reads every remaining byte as UTF-8 text. */
    public String readUtf8() {
        String text = new String(Arrays.copyOfRange(data, readPos, writePos), StandardCharsets.UTF_8);
        readPos = writePos;
        updateSize();
        return text;
    }
}
