package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Passes reads to another stream but keeps it open: closing an outer reader (a cipher or JSON
 * reader) leaves the stream to its owner, who closes it.
 */
public final class StreamWrapper extends FilterInputStream {
    public StreamWrapper(InputStream in) {
        super(in);
    }

    @Override
    public void close() {
        // Left open on purpose: the owner of the wrapped stream closes it.
    }
}
