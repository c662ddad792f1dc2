package unnamed;

import java.util.Arrays;
import java.util.List;

/** Lists from arrays, and the last item of a list. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }
}
