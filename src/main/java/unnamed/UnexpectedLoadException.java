package unnamed;

import java.io.IOException;

/** A load failed with an unexpected error of the loader itself. */
public class UnexpectedLoadException extends IOException {
    public UnexpectedLoadException(Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
