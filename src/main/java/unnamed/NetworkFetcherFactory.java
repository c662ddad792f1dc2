package unnamed;

/** The fetcher of http(s) Uris: the HTTP call factory and the disk cache it fetches with, made on first use. */
public final class NetworkFetcherFactory {
    public final LazyValue callFactory;
    public final LazyValue diskCache;

    public NetworkFetcherFactory(LazyValue callFactory, LazyValue diskCache) {
        this.callFactory = callFactory;
        this.diskCache = diskCache;
    }
}
