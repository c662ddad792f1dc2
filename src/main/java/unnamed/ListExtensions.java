/*
 * Each call builds a new mutable collection; toSet keeps the first occurrence of each duplicate
 * and the order in which items were first seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Copies of iterables as lists and sets, in iteration order. */
public final class ListExtensions {
    private ListExtensions() {
    }

    public static List toList(Iterable items) {
        // An empty iterable gives an empty list, not null.
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }
}
