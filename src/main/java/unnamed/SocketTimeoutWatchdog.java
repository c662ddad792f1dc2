/*
 * Closes a socket when its TimeoutWatchdog times out and builds the SocketTimeoutException
 * reported for that timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutWatchdog extends TimeoutWatchdog {
    public final Socket socket;

    public SocketTimeoutWatchdog(Socket socket) {
        this.socket = socket;
    }

    @Override // unnamed.TimeoutWatchdog
    public final void timedOut() {
        Socket socket = this.socket;
        try {
                // Closing the socket makes any read or write blocked on it fail, which ends the
                // timed-out operation.
                socket.close();
        } catch (Exception e) {
            // An exception from close is logged, not propagated.
            LogSupport.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, (Throwable) e);
        } catch (AssertionError e2) {
            // a "getsockname failed" assertion from the platform is only logged
            if (e2.getCause() != null) {
                String message = e2.getMessage();
                if (message != null ? TextSearch.contains(message, "getsockname failed", false) : false) {
                    LogSupport.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, (Throwable) e2);
                    return;
                }
            }
            // Any other assertion error, or one without a cause, is rethrown.
            throw e2;
        }
    }

    public final IOException createTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // The original I/O failure, when given, becomes the cause; with null the exception carries
        // only the message timeout.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
