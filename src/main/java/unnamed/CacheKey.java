package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Identifies cached data: equal keys name the same data, and the digest of a key names its file
 * in the disk cache.
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    /** Adds the bytes that identify this key to the digest. */
    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
