package unnamed;

/** The fetcher of one data fetch, as far as its callers ask: where its data comes from. */
public interface FetcherInfo {
    /** The data source code the load helper's cache strategy decides on. */
    int getDataSource();
}
