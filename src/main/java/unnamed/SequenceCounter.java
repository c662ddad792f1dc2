/*
 * Holds one process-wide AtomicInteger, starting at 0, for thread-safe counting shared across
 * callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SequenceCounter {
    public static final AtomicInteger counter = new AtomicInteger(0);
}
