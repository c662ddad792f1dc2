package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an {@link UpstreamSource} as an InputStream: the source is opened on the first read and
 * closed with the stream.
 */
public final class SourceInputStream extends InputStream {
    private final UpstreamSource source;
    private final RequestSpec spec;
    private final byte[] single = new byte[1];
    private boolean opened;
    private boolean closed;

    public SourceInputStream(UpstreamSource source, RequestSpec spec) {
        this.source = source;
        this.spec = spec;
    }

    private void ensureOpened() throws IOException {
        if (!opened) {
            source.open(spec);
            opened = true;
        }
    }

    @Override
    public int read() throws IOException {
        int read = read(single, 0, 1);
        return read == -1 ? -1 : single[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (closed) {
            throw new IOException("Stream closed");
        }
        ensureOpened();
        return source.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            source.close();
            closed = true;
        }
    }
}
