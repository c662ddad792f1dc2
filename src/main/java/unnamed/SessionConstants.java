package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Exposes one int constant, INITIAL_FLAG, which is set to zero when the class loads.
 */
public abstract class SessionConstants {
    public static final int INITIAL_FLAG;
    static {
        INITIAL_FLAG = 0;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        UUID.randomUUID().toString();
    }
}
