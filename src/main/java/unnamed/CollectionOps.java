package unnamed;

import java.util.Collection;

/** Adds every item of an iterable to a collection. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionUtils3.addAll(target, items);
    }
}
