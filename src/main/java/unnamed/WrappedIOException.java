/*
 * Response exception that carries a code, a message and an IOException as its cause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends ResponseException {
    public WrappedIOException(int code, IOException cause, String message) {
        super(code, cause, message);
    }
}
