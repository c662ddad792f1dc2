package unnamed;

/** Told the outcome of a fetcher's load. */
public interface FetchCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception error);
}
