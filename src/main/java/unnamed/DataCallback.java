package unnamed;

/**
 * Told how a source fetch of an image load ended: the data is ready (with the key it was loaded
 * for and where it came from), the fetch failed, or the load must run again on its own thread.
 */
public interface DataCallback {
    void reschedule();

    void onFetcherReady(Key sourceKey, Object data, FetcherInfo fetcher, int dataSource, Key originalKey);

    void onFetcherFailed(Key sourceKey, Exception exception, FetcherInfo fetcher, int dataSource);
}
