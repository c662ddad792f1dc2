/*
 * Holds request headers as a read-only copy of the given map, so later changes to that map don't
 * reach it; equality, hash and text all come from that copy.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A fixed set of request headers; two sets are equal when they hold the same headers. */
public final class DefaultRequestHeaders implements RequestHeaders {
    private final Map<String, String> headers;

    public DefaultRequestHeaders(Map<String, String> headers) {
        // The copy is taken before wrapping; a null map fails here with NullPointerException.
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultRequestHeaders && this.headers.equals(((DefaultRequestHeaders) other).headers);
    }

    @Override
    public int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public String toString() {
        return "DefaultRequestHeaders{headers=" + this.headers + '}';
    }
}
