package unnamed;

import java.io.IOException;

/** The Google account token for an API call could not be fetched. */
public final class AuthTokenException extends IOException {
    public AuthTokenException(Throwable cause) {
        super(cause);
    }
}
