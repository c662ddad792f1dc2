/*
 * Two shared instances compare values by their own compareTo. The reversed instance negates the
 * sign of each result, and toString tells which of the two it is.
 */
package unnamed;

import java.util.Comparator;

/** The natural order of comparable values ({@link #NATURAL}) and its reverse ({@link #REVERSED}). */
public final class Orderings implements Comparator<Object> {
    public static final Orderings NATURAL = new Orderings(false);
    public static final Orderings REVERSED = new Orderings(true);

    private final boolean reversed;

    private Orderings(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        // The first argument must be Comparable, or the cast throws ClassCastException. A null
        // first argument throws NullPointerException.
        int result = ((Comparable<Object>) first).compareTo(second);
        // For example, Integer 1 compared with 2 gives -1, which becomes 1 here, so 2 sorts before
        // 1.
        return reversed ? -result : result;
    }

    @Override
    public String toString() {
        return reversed ? "Ordering.natural().reverse()" : "Ordering.natural()";
    }
}
