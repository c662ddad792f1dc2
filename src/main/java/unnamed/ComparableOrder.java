/*
 * Comparator over Comparable values with two shared instances. Order 0 compares naturally and any
 * other order swaps the arguments. reversed() returns the other shared instance rather than
 * wrapping this one.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public static final ComparableOrder ASCENDING;
    public static final ComparableOrder DESCENDING;

    public final byte order;

    static {
        ASCENDING = new ComparableOrder((byte) 0);
        DESCENDING = new ComparableOrder((byte) 1);
    }

    public ComparableOrder(byte order) {
        this.order = order;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.order) {
            case 0:
                Comparable c1 = (Comparable) o1;
                Comparable c2 = (Comparable) o2;
                // These getClass calls throw NullPointerException for null elements before any
                // comparison.
                c1.getClass();
                c2.getClass();
                return c1.compareTo(c2);
            default:
                Comparable c3 = (Comparable) o1;
                Comparable c4 = (Comparable) o2;
                c3.getClass();
                c4.getClass();
                // Arguments are swapped, so compare(1, 2) returns a positive value and larger
                // items sort first.
                return c4.compareTo(c3);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
