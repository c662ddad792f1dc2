/*
 * Copies bytes from an in-memory OutputTarget into the wrapped stream in chunks, and passes flush
 * and close straight through. Every IOException is rethrown as an UncheckedIOException, and the
 * timeout is checked once per write call, before any byte is copied.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** A sink that writes into an output stream (kind 1: a file), checking its timeout before each write. */
public final class OutputStreamSink implements ByteSink, DataSink {
    public final OutputStream out;
    public final SinkTimeout timeout;
    public final byte kind;

    public OutputStreamSink(OutputStream out, SinkTimeout timeout, byte kind) {
        this.out = out;
        this.timeout = timeout;
        this.kind = kind;
    }

    @Override
    public void write(OutputTarget source, long byteCount) {
        // byteCount must lie between 0 and source.size, the number of bytes the source can still
        // give. A byteCount of 0 writes nothing.
        if (byteCount < 0L || byteCount > source.size) {
            throw new IllegalArgumentException("byteCount=" + byteCount + " size=" + source.size);
        }
        try {
            this.timeout.throwIfReached();
            // The chunk is sized to the smaller of byteCount and 8192. Writing 100 bytes allocates
            // 100, and writing 20000 loops over 8192, 8192 and then 3616.
            byte[] chunk = new byte[(int) Math.min(byteCount, 8192L)];
            long remaining = byteCount;
            while (remaining > 0L) {
                int count = (int) Math.min(remaining, chunk.length);
                // Each readByte takes the byte off the front of source, so the source shrinks as
                // the copy goes on.
                for (int i = 0; i < count; i++) {
                    chunk[i] = source.readByte();
                }
                this.out.write(chunk, 0, count);
                remaining -= count;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            this.out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public SinkTimeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "sink(" + this.out + ")";
    }
}
