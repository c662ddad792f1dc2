/*
 * Buffers writes to a FileOutputStream in a 65536-byte array borrowed from a BufferPool. The file
 * is written only when the buffer fills, on flush or on close. On close the array goes back to the
 * pool. count holds the buffered byte total, from 0 up to buffer.length.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public final FileOutputStream fileOut;

    /** Pooled buffer holding bytes not yet written to the file. */
    public byte[] buffer;

    public int count;
    public final BufferPool bufferPool;

    public PooledBufferedOutputStream(FileOutputStream fileOut, BufferPool bufferPool) {
        this.fileOut = fileOut;
        this.bufferPool = bufferPool;
        buffer = (byte[]) bufferPool.get(65536, byte[].class);
    }

    private void flushBuffer() throws IOException {
        if (count > 0) {
            fileOut.write(buffer, 0, count);
            count = 0;
        }
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        fileOut.flush();
    }

    @Override
    public void close() throws IOException {
        // The file is closed even when flushing throws. After close the buffer is null, so any
        // further write throws NullPointerException.
        try {
            flush();
        } finally {
            fileOut.close();
        }
        if (buffer != null) {
            bufferPool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        // Example: with count 60000, a 10000-byte write first copies 5536 bytes, which fills and
        // flushes the buffer. The remaining 4464 bytes are then buffered. A length of 0 copies
        // nothing.
        int done = 0;
        do {
            final int inLen = length - done;
            final int inOff = offset + done;
            // Large writes bypass the buffer when it is empty.
            if (count == 0 && inLen >= buffer.length) {
                fileOut.write(bytes, inOff, inLen);
                return;
            }
            final int chunkLen = Math.min(inLen, buffer.length - count);
            System.arraycopy(bytes, inOff, buffer, count, chunkLen);
            count += chunkLen;
            done += chunkLen;
            if (count == buffer.length) {
                flushBuffer();
            }
        } while (done < length);
    }

    @Override
    public void write(int oneByte) throws IOException {
        buffer[count++] = (byte) oneByte;
        if (count == buffer.length) {
            flushBuffer();
        }
    }
}
