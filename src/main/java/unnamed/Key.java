package unnamed;

import java.security.MessageDigest;

/**
 * Identifies the source of a loaded resource in the caches. Keys are compared with equals and
 * hashCode, and put into the digest that names the disk cache entry.
 */
public interface Key {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
