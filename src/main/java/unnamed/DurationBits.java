package unnamed;

/** A raw duration keeps its unit in the lowest bit: 0 nanoseconds, 1 milliseconds. */
public final class DurationBits {
    public static final int BITS = 1;

    private DurationBits() {
    }
}
