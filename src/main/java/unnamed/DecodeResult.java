package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A stream over the image being decoded that keeps the IOException a read threw, so the decode
 * can tell afterwards that the data was cut short ({@link #exception}, null when none was).
 */
public final class DecodeResult extends InputStream {
    private final InputStream wrapped;
    public IOException exception;

    public DecodeResult(InputStream wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public int read() throws IOException {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public long skip(long count) throws IOException {
        try {
            return wrapped.skip(count);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int available() throws IOException {
        try {
            return wrapped.available();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }
}
