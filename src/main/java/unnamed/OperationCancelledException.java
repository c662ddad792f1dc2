package unnamed;

import java.util.concurrent.CancellationException;

/** The operation was cancelled before it completed. */
public class OperationCancelledException extends CancellationException {
    public OperationCancelledException(String message) {
        super(message);
    }
}
