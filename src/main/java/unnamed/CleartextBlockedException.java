package unnamed;

import java.io.IOException;

/** A media load over plain http was refused because cleartext traffic is not permitted. */
public final class CleartextBlockedException extends IOException {
    public CleartextBlockedException(String message) {
        super(message);
    }
}
