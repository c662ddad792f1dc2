package unnamed;

import android.content.Context;
import android.net.Uri;

/** Handles a Uri itself (true) or leaves it to the default handling (false). */
public interface UriHandler {
    boolean handleUri(MemoryCache memoryCache, Uri uri, TrackingTarget options, Context context);
}
