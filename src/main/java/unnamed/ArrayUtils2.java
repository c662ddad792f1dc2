package unnamed;

import java.util.Collection;

/** The size of a collection, or a default for other iterables (a capacity hint). */
public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
