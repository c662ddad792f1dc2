/*
 * Carries one load's report to its listeners as fixed values. The constructor keeps every field as
 * given, except that null response headers become an empty map.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One load as reported to load listeners: which task, what it read, when and for how long. */
public final class LoadInfo {
    public final long loadTaskId;
    public final Uri uri;
    public final Map<String, List<String>> responseHeaders;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadInfo(long loadTaskId, Uri uri, Map<String, List<String>> responseHeaders,
            long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.loadTaskId = loadTaskId;
        this.uri = uri;
        // Listeners can read the headers without a null check. A non-null map is kept as passed
        // and not copied.
        this.responseHeaders = responseHeaders == null ? Collections.emptyMap() : responseHeaders;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
