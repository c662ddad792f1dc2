package unnamed;

import android.net.Uri;

/** Which Uris the asset loader reads: "file:///android_asset/..." ones. */
public final class UriChecks {
    private UriChecks() {
    }

    public static boolean isSupported(Uri uri) {
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
