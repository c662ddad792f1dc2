package unnamed;

/**
 * A small result record used in three places: the position of an item view before or after a
 * list animation ({@link #left}, {@link #top}); the key and fetcher of one data fetch
 * ({@link #sourceKey}, {@link #fetcher}); and how many of a set of locations are excluded
 * ({@link #locationCount}, {@link #excludedCount}).
 */
public final class FetchResult {
    public int left;
    public int top;
    public Key sourceKey;
    public FetcherInfo fetcher;
    public final int locationCount;
    public final int excludedCount;

    public FetchResult() {
        this.locationCount = 0;
        this.excludedCount = 0;
    }

    public FetchResult(Key sourceKey, FetcherInfo fetcher) {
        this();
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }

    /** Counts of a location set: all of them and the excluded ones. */
    public FetchResult(int locationCount, int excludedCount, byte unused) {
        this.locationCount = locationCount;
        this.excludedCount = excludedCount;
    }
}
