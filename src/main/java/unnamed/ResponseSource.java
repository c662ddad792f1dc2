package unnamed;

/** Where a response came from: the network or a cache. */
public enum ResponseSource {
    NETWORK,
    CACHE
}
