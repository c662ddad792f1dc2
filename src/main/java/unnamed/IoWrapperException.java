/*
 * Unchecked wrapper for an IOException; both fields start as the cause, and only reportedIoError
 * can be reassigned.
 */
package unnamed;

import java.io.IOException;

public final class IoWrapperException extends RuntimeException {
    public final IOException ioCause;
    public IOException reportedIoError;

    public IoWrapperException(IOException cause) {
        super(cause);
        this.ioCause = cause;
        this.reportedIoError = cause;
    }
}
