/*
 * Holds the settings one image decode works with: config, target size, scale, color handling, the
 * disk cache key, request headers, tags and a network cache policy. The constructor stores each
 * argument as given and checks none, so null values stay null. The two maps are kept by reference,
 * so a caller who changes them afterwards changes what a decoder later reads here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Map;

/** The settings one image is decoded with, taken from its request and the size it loads at. */
public final class DecodeOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final SizeSpec size;
    public final int scale;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final ColorSpace colorSpace;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    public final Map<String, String> headers;
    public final Map<Class<?>, Object> tags;
    public final int networkCachePolicy;

    public DecodeOptions(Context context, Bitmap.Config config, SizeSpec size, int scale, boolean allowInexactSize,
                         boolean allowRgb565, ColorSpace colorSpace, boolean premultipliedAlpha, String diskCacheKey,
                         Map<String, String> headers, Map<Class<?>, Object> tags, int networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.colorSpace = colorSpace;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.tags = tags;
        this.networkCachePolicy = networkCachePolicy;
    }
}
