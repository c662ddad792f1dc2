package unnamed;

import java.util.Collections;
import java.util.List;

/** Sorts a list of comparable items in place, in their natural order. */
public final class ListSorting {
    private ListSorting() {
    }

    public static void sort(List items) {
        if (items.size() > 1) {
            Collections.sort(items);
        }
    }
}
