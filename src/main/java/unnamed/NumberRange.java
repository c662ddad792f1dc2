package unnamed;

/** The ints from start to end, both included, by step. */
public final class NumberRange extends NumberProgression {
    public NumberRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
