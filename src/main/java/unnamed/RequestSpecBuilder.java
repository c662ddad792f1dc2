package unnamed;

import android.net.Uri;

import java.util.Map;

/** The values of a {@link RequestSpec} while a changed copy is put together. */
public final class RequestSpecBuilder {
    public Uri uri;
    public int method;
    public byte[] body;
    public Map<String, String> headers;
    public long position;
    public long length;
    public String key;
    public int flags;
}
