/*
 * Abstract base implementing HasRootView that defines DEFAULT_FLAGS as 0.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public abstract class ReferenceQueueHolder implements HasRootView {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new ReferenceQueue<>();
    }
}
