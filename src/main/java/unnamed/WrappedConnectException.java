/*
 * ConnectException that keeps a cause of any Throwable type in its own field and returns it from
 * getCause.
 */
package unnamed;

import java.net.ConnectException;

public final class WrappedConnectException extends ConnectException {
    
    public final Throwable cause;
    
    public WrappedConnectException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }
    
    @Override
    public final Throwable getCause() {
        return cause;
    }
}
