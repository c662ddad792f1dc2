/*
 * Compares by casting the first value to Comparable, so a value that isn't comparable fails with
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** The natural ordering of comparable values. */
public final class DefaultOrdering implements Comparator<Object> {
    public static final DefaultOrdering INSTANCE = new DefaultOrdering();

    private DefaultOrdering() {
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Comparable) first).compareTo(second);
    }
}
