/*
 * Adds durations packed as described in the class comment. A result stays in nanoseconds while it
 * fits and switches to milliseconds beyond that, and an infinite operand absorbs any finite one.
 * add is the only public entry; the private helpers pack, unpack, clamp and renormalize.
 */
package unnamed;

/**
 * A duration packed into a long: the value shifted left by one, with the low bit 0 for
 * nanoseconds and 1 for milliseconds (used for durations too long for nanoseconds).
 * {@link #INFINITE} stands for an endless duration.
 */
public final class ValueDescriptor {
    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_MILLIS = 4611686018427387903L;
    private static final long MAX_NANOS_IN_MILLIS = 4611686018426L;
    /**
     * This is ofMillis(MAX_MILLIS), so a millisecond result clamped at the top of the range packs
     * to exactly this value.
     */
    public static final long INFINITE = (MAX_MILLIS << 1) + 1;
    private static final long NEG_INFINITE = -INFINITE;

    private ValueDescriptor() {
    }

    private static boolean isInfinite(long raw) {
        return raw == INFINITE || raw == NEG_INFINITE;
    }

    private static boolean inNanos(long raw) {
        return (raw & 1) == 0;
    }

    private static long ofNanos(long nanos) {
        return nanos << 1;
    }

    private static long ofMillis(long millis) {
        return (millis << 1) + 1;
    }

    private static long clampMillis(long millis) {
        return Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis));
    }

    private static long ofNanosNormalized(long nanos) {
        // A nanosecond total too large to pack falls back to whole milliseconds, dropping the part
        // below a millisecond.
        return nanos >= -MAX_NANOS && nanos <= MAX_NANOS ? ofNanos(nanos) : ofMillis(nanos / 1000000L);
    }

    private static long ofMillisNormalized(long millis) {
        // Small enough values are kept as nanoseconds, so 5 ms packs as ofNanos(5000000); larger
        // ones are clamped and stay in milliseconds.
        return millis >= -MAX_NANOS_IN_MILLIS && millis <= MAX_NANOS_IN_MILLIS ? ofNanos(millis * 1000000L) : ofMillis(clampMillis(millis));
    }

    private static long addMixed(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000L;
        long resultMillis = millis + nanosAsMillis;
        if (resultMillis >= -MAX_NANOS_IN_MILLIS && resultMillis <= MAX_NANOS_IN_MILLIS) {
            // This keeps the nanoseconds below a millisecond: 1 ms plus 1500000 ns gives 2 ms and
            // 500000 ns, packed as 2500000 ns.
            long remainder = nanos - nanosAsMillis * 1000000L;
            return ofNanos(resultMillis * 1000000L + remainder);
        }
        return ofMillis(clampMillis(resultMillis));
    }

    /** The sum of two packed durations. */
    public static long add(long first, long second) {
        if (isInfinite(first)) {
            // The XOR is negative only when the signs differ, so opposite infinities throw while
            // equal ones return the first.
            if (isInfinite(second) && (first ^ second) < 0) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            return first;
        }
        if (isInfinite(second)) {
            return second;
        }
        long firstValue = first >> 1;
        long secondValue = second >> 1;
        if (inNanos(first) == inNanos(second)) {
            long sum = firstValue + secondValue;
            return inNanos(first) ? ofNanosNormalized(sum) : ofMillisNormalized(sum);
        }
        return inNanos(first) ? addMixed(secondValue, firstValue) : addMixed(firstValue, secondValue);
    }
}
