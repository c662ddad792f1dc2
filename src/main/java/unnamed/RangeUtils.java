package unnamed;

/** A closed range of ints, first to last; {@link #until} makes the range of start up to, not including, the end. */
public final class RangeUtils {
    public final int first;
    public final int last;

    public RangeUtils(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public static RangeUtils until(int start, int endExclusive) {
        return new RangeUtils(start, endExclusive - 1);
    }
}
