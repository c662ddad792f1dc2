package unnamed;

import java.io.IOException;

/** Thrown when stored data cannot be read back, for example unparsable saved settings. */
public final class ReadException extends IOException {
    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
