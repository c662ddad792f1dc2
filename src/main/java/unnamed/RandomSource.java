/*
 * Draws values from the calling thread's ThreadLocalRandom, so there is no instance state or
 * locking.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends RandomSourceBase {

    @Override
    public final int nextInt2(int origin, int bound) {
        ThreadLocalRandom rand = ThreadLocalRandom.current();
        int rand_int = rand.nextInt(origin, bound);

        return rand_int;
    }

    @Override
    public final long nextSmallLong() {
        ThreadLocalRandom rand = ThreadLocalRandom.current();
        long rand_long = rand.nextLong(1000);

        return rand_long;
    }

    @Override
    public final long nextBoundedLong() {
        ThreadLocalRandom rand = ThreadLocalRandom.current();
        long rand_long = rand.nextLong(0, 1000);

        return rand_long;
    }
}
