package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Where a media item is loaded from: its uri, mime type, the key it is cached under and, for an
 * image, how long it is shown (ms). {@link #CREATOR} rebuilds it from a Bundle.
 */
public final class LocalSettings {
    static final String KEY_URI = Integer.toString(0, 36);
    static final String KEY_MIME_TYPE = Integer.toString(1, 36);
    static final String KEY_CUSTOM_CACHE_KEY = Integer.toString(5, 36);
    static final String KEY_IMAGE_DURATION_MS = Integer.toString(7, 36);

    public static final BundleCreator CREATOR = LocalSettings::fromBundle;

    public final Uri uri;
    public final String mimeType;
    public final String customCacheKey;
    public final long imageDurationMs;

    public LocalSettings(Uri uri, String mimeType, String customCacheKey, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.customCacheKey = customCacheKey;
        this.imageDurationMs = imageDurationMs;
    }

    public static LocalSettings fromBundle(Bundle bundle) {
        Uri uri = bundle.getParcelable(KEY_URI);
        return new LocalSettings(uri, bundle.getString(KEY_MIME_TYPE), bundle.getString(KEY_CUSTOM_CACHE_KEY),
                bundle.getLong(KEY_IMAGE_DURATION_MS, LiveSettings.TIME_UNSET));
    }
}
