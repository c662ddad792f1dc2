package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes writes to another stream but keeps it open: close() only flushes, so an outer writer
 * (a cipher or JSON writer) can be closed while the caller goes on using the stream. The kind
 * tells the callers' uses apart (0 under a cipher stream, 1 around a backup file) and does not
 * change the behavior.
 */
public final class WrappedOutputStream extends FilterOutputStream {
    public final byte kind;

    public WrappedOutputStream(OutputStream out, byte kind) {
        super(out);
        this.kind = kind;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        out.flush();
    }
}
