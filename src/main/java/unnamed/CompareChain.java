package unnamed;

import java.util.Comparator;

/**
 * Compares two objects field by field: each step counts only while all earlier steps found the
 * values equal, and {@link #result()} gives the first difference (negative, 0 or positive).
 */
public final class CompareChain {
    public static final CompareChain START = new CompareChain(0);
    public static final CompareChain INSTANCE = START;
    private static final CompareChain LESS = new CompareChain(-1);
    private static final CompareChain GREATER = new CompareChain(1);

    private final int result;

    private CompareChain(int result) {
        this.result = result;
    }

    private CompareChain classify(int comparison) {
        if (result != 0) {
            return this;
        }
        return comparison < 0 ? LESS : comparison > 0 ? GREATER : this;
    }

    public CompareChain compare(int left, int right) {
        return classify(Integer.compare(left, right));
    }

    public CompareChain compare(Object left, Object right, Comparator comparator) {
        return result != 0 ? this : classify(comparator.compare(left, right));
    }

    /** false sorts before true. */
    public CompareChain compareFalseFirst(boolean left, boolean right) {
        return classify(Boolean.compare(left, right));
    }

    /** true sorts before false. */
    public CompareChain compareTrueFirst(boolean left, boolean right) {
        return classify(Boolean.compare(right, left));
    }

    /** The same as compare(left, right, comparator). */
    public CompareChain compareWith(Object left, Object right, Comparator comparator) {
        return compare(left, right, comparator);
    }

    /** The same as compare(left, right) for ints. */
    public CompareChain compareInts(int left, int right) {
        return compare(left, right);
    }

    public int result() {
        return result;
    }
}
