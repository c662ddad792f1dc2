package unnamed;

import java.util.Collection;

/** Adds every item of an iterable to a collection. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionUtils3.addAll(target, items);
    }
}
