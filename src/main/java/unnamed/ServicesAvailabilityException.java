package unnamed;

import java.io.IOException;

/** Google Play services are missing or out of date, so an authorized request cannot be made. */
public class ServicesAvailabilityException extends IOException {
    public ServicesAvailabilityException(Throwable cause) {
        super(cause);
    }
}
