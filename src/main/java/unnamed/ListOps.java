package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A new list: the items of the list followed by one more. */
public final class ListOps {
    private ListOps() {
    }

    public static <T> ArrayList<T> plusElement(List<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }
}
