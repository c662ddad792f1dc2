package unnamed;

import java.io.IOException;

/** Raised when bytes being parsed are not a valid encoding of the expected protocol message. */
public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
