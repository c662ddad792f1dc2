package unnamed;

import android.net.Uri;

import java.util.Locale;

/** Normal forms for the cookie store: the storage key of a URI, and the name of a cookie from its header line. */
public final class CookieKeys {
    private CookieKeys() {
    }

    /**
     * For a cookie header line ("name=value; ..."), the trimmed name; otherwise the URI without
     * query and fragment, its scheme and host in lower case.
     */
    public static String normalize(String text, boolean cookieLine) {
        if (cookieLine) {
            int end = text.indexOf('=');
            return (end < 0 ? text : text.substring(0, end)).trim();
        }
        Uri uri = Uri.parse(text);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return text;
        }
        String path = uri.getPath();
        return scheme.toLowerCase(Locale.ROOT) + "://" + host.toLowerCase(Locale.ROOT) + (path == null ? "" : path);
    }
}
