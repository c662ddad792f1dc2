package unnamed;

import java.util.Random;

/** Random numbers from one java.util.Random per thread, for platforms without a ranged ThreadLocalRandom. */
public final class LegacyRandomSource extends RandomSourceBase {
    private static final ThreadLocal<Random> RANDOM = ThreadLocal.withInitial(Random::new);

    @Override
    protected Random impl() {
        return RANDOM.get();
    }
}
