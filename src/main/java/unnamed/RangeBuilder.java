package unnamed;

/** A mutable builder for {@link Range2} instances. */
public final class RangeBuilder {
    public int value;
    public int low;
    public int high;

    public RangeBuilder(int value) {
        // low and high stay 0, so build() still passes its check.
        this.value = value;
    }

    public RangeBuilder(int value, int low, int high) {
        this.value = value;
        this.low = low;
        this.high = high;
    }

    /**
     * Builds a {@code Range2} from this builder; requires low <= high.
     */
    public Range2 build() {
        com.google.common.base.Preconditions.checkState(low <= high);
        return new Range2(this);
    }

    /**
     * All fields stay 0, which satisfies low <= high.
     */
    public RangeBuilder() {
    }
}
