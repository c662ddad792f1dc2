package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random numbers drawn from a java.util.Random of the platform ({@link #impl()}, the current
 * thread's ThreadLocalRandom unless a subclass picks another). Ranged draws go through
 * {@link #nextInt2}, {@link #nextSmallLong} and {@link #nextBoundedLong}, which subclasses can
 * answer with the platform's own ranged methods.
 */
public abstract class RandomSourceBase extends RandomSource2 {

    protected Random impl() {
        return ThreadLocalRandom.current();
    }

    /** The upper {@code bitCount} bits of a random int (0 when bitCount is 0). */
    @Override
    public int nextBits(int bitCount) {
        return (impl().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return impl().nextInt();
    }

    @Override
    public int nextIntInRange(int from, int until) {
        return nextInt2(from, until);
    }

    /** A random int in [from, until). */
    public int nextInt2(int from, int until) {
        return super.nextIntInRange(from, until);
    }

    @Override
    public long nextLong() {
        return impl().nextLong();
    }

    @Override
    public long nextLongNonNegative() {
        return nextSmallLong();
    }

    public long nextLongBelowThousand() {
        return nextBoundedLong();
    }

    /** A random long in [0, 1000). */
    public long nextSmallLong() {
        return super.nextLongNonNegative();
    }

    /** A random long in [0, 1000), drawn as a range. */
    public long nextBoundedLong() {
        return super.nextLongNonNegative();
    }
}
