package unnamed;

/** The shared default random source. */
public final class RandomSources {
    public static final RandomSource DEFAULT = new RandomSource();

    private RandomSources() {
    }
}
