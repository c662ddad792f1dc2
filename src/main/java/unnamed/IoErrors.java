package unnamed;

import java.io.IOException;

/** Throws the I/O failures of the file helpers. */
public final class IoErrors {
    private IoErrors() {
    }

    public static void throwIo(String message) throws IOException {
        throw new IOException(message);
    }
}
