package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * What to request: the uri, the HTTP method (1 GET, 2 POST, 3 HEAD), an optional body, request
 * headers, the byte range (position and length, -1 for the rest), a cache key and flags.
 */
public final class RequestSpec {
    public final Uri uri;
    public final int method;
    public final byte[] body;
    public final Map<String, String> headers;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public RequestSpec(Uri uri, int method, byte[] body, Map<String, String> headers, long position,
                       long length, String key, int flags) {
        this.uri = uri;
        this.method = method;
        this.body = body;
        this.headers = headers;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    /** A builder starting from this spec's values. */
    public RequestSpecBuilder buildUpon() {
        RequestSpecBuilder builder = new RequestSpecBuilder();
        builder.uri = uri;
        builder.method = method;
        builder.body = body;
        builder.headers = headers;
        builder.position = position;
        builder.length = length;
        builder.key = key;
        builder.flags = flags;
        return builder;
    }
}
