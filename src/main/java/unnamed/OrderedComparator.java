/*
 * Wraps any comparator in the one OrderedComparator type, whose compare only delegates to the
 * wrapped comparator.
 */
package unnamed;

import java.util.Comparator;

/** An ordering made from a comparator. */
public final class OrderedComparator implements Comparator<Object> {
    private final Comparator<Object> comparator;

    private OrderedComparator(Comparator<Object> comparator) {
        this.comparator = comparator;
    }

    @SuppressWarnings("unchecked")
    public static OrderedComparator from(Comparator comparator) {
        // An existing OrderedComparator is returned as it is, not wrapped again, so from(from(c))
        // is the same object as from(c).
        return comparator instanceof OrderedComparator ? (OrderedComparator) comparator : new OrderedComparator(comparator);
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
