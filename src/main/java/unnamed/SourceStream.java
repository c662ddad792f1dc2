/*
 * Wraps an input stream so that each byte read or skipped advances frameCount, which skipTo uses
 * to move forward to absolute positions. readShort and readInt assemble 2 or 4 bytes in the order
 * set on the shared buffer, big-endian until setByteOrder changes it. Running out of bytes in the
 * middle of a value raises EOFException instead of returning part of it.
 */
package unnamed;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the numbers of TIFF data in its byte order and counts the bytes read (frameCount), which
 * is the position in the TIFF data.
 */
public final class SourceStream extends FilterInputStream {
    /**
     * One buffer is reused by every number read, so the order set on it applies to all of them.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(8);
    public int frameCount;

    public SourceStream(InputStream in) {
        super(in);
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public void setByteOrder(ByteOrder order) {
        buffer.order(order);
    }

    @Override
    public int read() throws IOException {
        int value = in.read();
        // At the end of the stream read gives -1, which must not be counted.
        frameCount += value >= 0 ? 1 : 0;
        return value;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int read = in.read(b, off, len);
        // A read of -1 at the end of the stream must not lower the count.
        frameCount += Math.max(read, 0);
        return read;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public long skip(long length) throws IOException {
        long skipped = in.skip(length);
        frameCount += (int) skipped;
        return skipped;
    }

    public void skipOrThrow(long length) throws IOException {
        long remaining = length;
        while (remaining > 0) {
            long skipped = skip(remaining);
            // skip may return 0 without being at the end, so reading one byte tells the two apart:
            // -1 means the end, any other byte counts as one byte skipped.
            if (skipped <= 0) {
                if (read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            remaining -= skipped;
        }
    }

    /** Skips forward to the given position in the TIFF data. */
    public void skipTo(long target) throws IOException {
        // For example, with frameCount 8 and target 20 this skips 12 bytes.
        long toSkip = target - frameCount;
        if (toSkip < 0) {
            throw new IOException("Cannot skip backwards");
        }
        skipOrThrow(toSkip);
    }

    public void readOrThrow(byte[] b) throws IOException {
        int read = 0;
        while (read < b.length) {
            // read may fill only part of the array, so it loops until every byte is in.
            int count = read(b, read, b.length - read);
            if (count < 0) {
                throw new EOFException();
            }
            read += count;
        }
    }

    public short readShort() throws IOException {
        byte[] bytes = new byte[2];
        readOrThrow(bytes);
        // Position 0, put and flip limit the buffer to the bytes just written; 0x01 0x02 gives 258
        // big-endian and 513 little-endian.
        buffer.rewind();
        buffer.put(bytes, 0, 2);
        buffer.flip();
        return buffer.getShort();
    }

    public int readUnsignedShort() throws IOException {
        // The mask keeps 0..65535, so bytes 0xFF 0xFF give 65535 instead of -1.
        return readShort() & 0xFFFF;
    }

    public int readInt() throws IOException {
        byte[] bytes = new byte[4];
        readOrThrow(bytes);
        buffer.clear();
        buffer.put(bytes, 0, 4);
        buffer.flip();
        return buffer.getInt();
    }

    public long readUnsignedInt() throws IOException {
        // The long mask keeps 0..4294967295 instead of a negative int.
        return readInt() & 0xFFFFFFFFL;
    }
}
