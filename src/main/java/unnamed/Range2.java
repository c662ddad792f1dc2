package unnamed;

/** A value with the range it lies in (low to high); made by a {@link RangeBuilder}. */
public final class Range2 {
    public final int value;
    public final int low;
    public final int high;

    public Range2(RangeBuilder builder) {
        this.value = builder.value;
        this.low = builder.low;
        this.high = builder.high;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Range2)) {
            return false;
        }
        Range2 range = (Range2) other;
        return this.value == range.value && this.low == range.low && this.high == range.high;
    }

    @Override
    public int hashCode() {
        return (this.value * 31 + this.low) * 31 + this.high;
    }
}
