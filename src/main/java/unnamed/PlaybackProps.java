package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Where a media entry's content is loaded from: its address, MIME type when known, DRM settings,
 * the stream keys to play, a custom cache key, its subtitle files, and for a still image how long
 * it shows (-9223372036854775807L when unset).
 */
public final class PlaybackProps {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    public final SharedList subtitleConfigurations;
    public final long imageDurationMs;

    public PlaybackProps(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, String customCacheKey,
            SharedList subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
