/*
 * Serves media bytes to the platform MediaDataSource API from a wrapped stream. It tracks the last
 * read position so that sequential reads skip repositioning. The size is reported as -1, meaning
 * unknown, and close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {

    public final i52 source;

    // Position the stream is at, -1 after a failed read
    public long currentPosition;

    public StreamMediaDataSource(i52 streamSource) {
        this.source = streamSource;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        i52 stream = this.source;
        InputStream inputStream = stream.a;
        if (size == 0) {
            return 0;
        }
        try {
            if (position < 0) {
                return -1;
            }
            long current = this.currentPosition;
            // Seek only when the requested position differs from the current one
            if (current != position) {
                // A jump to or past the current position plus the available bytes returns -1
                // without repositioning; for example, at 100 with 50 bytes available, position 150
                // fails. A -1 position skips this test.
                if (current >= 0 && position >= current + inputStream.available()) {
                    return -1;
                }
                stream.b(position);
                this.currentPosition = position;
            }
            // Each request is capped at available(), so fewer bytes than size may come back.
            int read = stream.read(buffer, offset, size > inputStream.available() ? inputStream.available() : size);
            if (read >= 0) {
                this.currentPosition += (long) read;
                return read;
            }
        } catch (IOException unused) {
        }
        // Negative reads and IOExceptions both land here; -1 makes the next call reposition.
        this.currentPosition = -1L;
        return -1;
    }
}
