package unnamed;

/**
 * The state of one source fetch: the fetch now running, the load helper it runs for, data parked
 * for the disk cache, the callback told of the outcome and the key the fetch was started for.
 */
public final class FetchResultHolder {
    public final LoadHelper helper;
    public final DataCallback callback;
    public FetchResult currentResult;
    public Object pendingData;
    public Key originalKey;

    public FetchResultHolder(LoadHelper helper, DataCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
