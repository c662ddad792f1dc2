package unnamed;

import java.security.MessageDigest;

/** Adds an option's value to the digest that makes a cache key. */
public interface CacheKeyUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
