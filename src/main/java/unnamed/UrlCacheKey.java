/*
 * Identifies a URL for caching, comparing and hashing keys by the URL's string form plus the
 * request headers, which both constructors set to the default headers. It can turn the key into a
 * URL on demand, percent-encoding characters outside an allowed set. It also feeds the string's
 * bytes into a MessageDigest. The encoded string, parsed URL, hash and bytes are each computed on
 * first use and kept.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

/**
 * A cache key for a URL given either as a {@link URL} or as a string.
 */
public final class UrlCacheKey implements CacheKey {
    public final URL url;
    public final String stringUrl;
    public final RequestHeaders headers;
    public volatile byte[] cacheKeyBytes;
    public String safeStringUrl;
    public URL parsedUrl;
    public int hashCodeCache;

    public UrlCacheKey(URL url) {
        DefaultRequestHeaders defaultHeaders = RequestHeaders.DEFAULT;
        PageTracker.checkNotNull(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        PageTracker.checkNotNull(defaultHeaders, "Argument must not be null");
        this.headers = defaultHeaders;
    }

    /**
     * A null or empty string is rejected: Logger3.illegalArgument is called and, if it returns,
     * throw null raises a NullPointerException.
     */
    public UrlCacheKey(String url) {
        DefaultRequestHeaders defaultHeaders = RequestHeaders.DEFAULT;
        this.url = null;
        if (TextUtils.isEmpty(url)) {
            Logger3.illegalArgument("Must not be null or empty");
            throw null;
        }
        this.stringUrl = url;
        PageTracker.checkNotNull(defaultHeaders, "Argument must not be null");
        this.headers = defaultHeaders;
    }

    /**
     * The string is encoded once and parsed once, and later calls return the cached URL; because %
     * and / are in the allowed list, existing escapes are not encoded again.
     */
    public final URL toUrl() throws MalformedURLException {
        if (parsedUrl == null) {
            if (TextUtils.isEmpty(safeStringUrl)) {
                String path = stringUrl;
                if (TextUtils.isEmpty(path)) {
                    URL url = this.url;
                    PageTracker.checkNotNull(url, "Argument must not be null");
                    path = url.toString();
                }
                safeStringUrl = Uri.encode(path, "@#&=*+-_.,:!?()/~'%;$");
            }
            parsedUrl = new URL(safeStringUrl);
        }
        return parsedUrl;
    }

    @Override
    public final String toString() {
        return getCacheKeyString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof UrlCacheKey) {
            UrlCacheKey other = (UrlCacheKey) o;
            // A key built from a URL and one built from a string are equal when their string forms
            // match.
            return getCacheKeyString().equals(other.getCacheKeyString()) && headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero marks an uncomputed hash, so a key whose hash really is 0 recomputes it on each
        // call.
        if (hashCodeCache == 0) {
            hashCodeCache = getCacheKeyString().hashCode();
            hashCodeCache = 31 * hashCodeCache + headers.hashCode();
        }
        return hashCodeCache;
    }

    public final String getCacheKeyString() {
        if (stringUrl != null) {
            return stringUrl;
        }
        URL url = this.url;
        PageTracker.checkNotNull(url, "Argument must not be null");
        return url.toString();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The bytes are computed once with CHARSET, and the field is volatile, so other threads
        // see the stored array.
        if (cacheKeyBytes == null) {
            cacheKeyBytes = getCacheKeyString().getBytes(CHARSET);
        }
        messageDigest.update(cacheKeyBytes);
    }
}
