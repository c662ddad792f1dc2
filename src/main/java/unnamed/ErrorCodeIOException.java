/*
 * IOException carrying an integer error code fixed at construction, with constructors taking a
 * cause, a message plus cause, or the code alone.
 */
package unnamed;

import java.io.IOException;

public class ErrorCodeIOException extends IOException {
    public final int errorCode;

    public ErrorCodeIOException(Exception cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public ErrorCodeIOException(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * Only errorCode is set here; the message and cause stay null.
     */
    public ErrorCodeIOException(int errorCode) {
        this.errorCode = errorCode;
    }
}
