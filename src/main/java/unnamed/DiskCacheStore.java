package unnamed;

import java.io.File;

/** A disk cache of files by key. */
public interface DiskCacheStore {
    File getFile(CacheKey key);

    void put(CacheKey key, AdNetworkBridge writer);

    void clear();
}
