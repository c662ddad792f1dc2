/*
 * INSTANCE and EMPTY name one Collections.emptyMap object, so any put on it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty, read-only map. */
public final class EmptyMaps {
    public static final Map INSTANCE = Collections.emptyMap();
    public static final Map EMPTY = INSTANCE;

    private EmptyMaps() {
    }
}
