package unnamed;

import java.util.Collection;

/** Sizes of iterables, for presizing lists. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, or defaultSize for an iterable of unknown size. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
