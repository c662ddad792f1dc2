package unnamed;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

/** Shared helpers of the composable code. */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /** A random int in range; IllegalArgumentException when the range is empty. */
    public static int randomInRange(IntRange range) {
        return RandomKt.nextInt(Random.Default, range);
    }
}
