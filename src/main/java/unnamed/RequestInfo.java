package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * How a media item was asked for: the uri, the search query and extras of the request; the same
 * fields travel in a Bundle under the keys "0", "1" and "2".
 */
public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo(null, null, null);
    public static final Creator CREATOR = new Creator();

    private static final String KEY_MEDIA_URI = "0";
    private static final String KEY_SEARCH_QUERY = "1";
    private static final String KEY_EXTRAS = "2";

    public final Uri mediaUri;
    public final String searchQuery;
    public final Bundle extras;

    public RequestInfo(Uri mediaUri, String searchQuery, Bundle extras) {
        this.mediaUri = mediaUri;
        this.searchQuery = searchQuery;
        this.extras = extras;
    }

    /** Rebuilds a RequestInfo from its Bundle form. */
    public static final class Creator {
        public RequestInfo fromBundle(Bundle bundle) {
            return new RequestInfo((Uri) bundle.getParcelable(KEY_MEDIA_URI),
                    bundle.getString(KEY_SEARCH_QUERY), bundle.getBundle(KEY_EXTRAS));
        }
    }
}
