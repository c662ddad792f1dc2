package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Counts the segments that share one byte array, so the array is only reused when none do. */
public final class SharedCounter {
    public static final AtomicIntegerFieldUpdater<SharedCounter> counterUpdater =
            AtomicIntegerFieldUpdater.newUpdater(SharedCounter.class, "count");

    public volatile int count;
}
