package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class QuietBufferedOutputStream extends BufferedOutputStream {
    // Only flushes; the wrapped stream stays open and flush errors are ignored.
    @Override
    public final void close() {
        try {
            flush();
        } catch (IOException unused) {
        }
    }

    public QuietBufferedOutputStream(OutputStream outputStream) {
        super(outputStream);
    }
}
