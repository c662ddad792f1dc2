/*
 * Holds one HTTP request's url, method, headers, body and tags in final fields, and renders them
 * as text in toString.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequest {
    public vh0 cacheControl;
    public final ko5 body;
    public final lx2 headers;
    public final String method;
    public final Map tags;
    public final e73 url;

    public HttpRequest(e73 url, String method, lx2 headers, ko5 body, Map map) {
        // getClass() throws NullPointerException on null, so url and method are required; headers,
        // body and tags are stored unchecked.
        url.getClass();
        method.getClass();
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = map;
    }

    public final vh0 cacheControl() {
        throw new UnsupportedOperationException("OkHttp internals");
    }

    public final Encoder2 newBuilder() {
        throw new UnsupportedOperationException("OkHttp internals");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        lx2 headers = this.headers;
        int size = headers.size();
        if (size != 0) {
            sb.append(", headers=[");
            Iterator iterator = headers.iterator();
            int i = 0;
            while (true) {
                Iterator indexedIterator = iterator;
                if (!indexedIterator.hasNext()) {
                    break;
                }
                Object next = indexedIterator.next();
                int i2 = i + 1;
                // i turns negative only after int overflow, and that case ends in an exception.
                if (i < 0) {
                    CollectionsUtils.throwIndexOverflow();
                    throw null;
                }
                // Each header is a CachedFile pair with the name in first and the value in second;
                // a comma goes before every pair except the first.
                CachedFile cachedFile = (CachedFile) next;
                String str = (String) cachedFile.first;
                String str2 = (String) cachedFile.second;
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(str);
                sb.append(':');
                sb.append(str2);
                i = i2;
            }
            sb.append(']');
        }
        Map map = this.tags;
        // tags must not be null here; an empty map adds nothing.
        if (!map.isEmpty()) {
            sb.append(", tags=");
            sb.append(map);
        }
        sb.append('}');
        String sb2 = sb.toString();
        return sb2;
    }
}
