package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An image request that succeeded: the drawable, the request, where the data came from
 * (dataSource), its memory and disk cache keys, whether it was sampled down and whether a cached
 * placeholder was shown.
 */
public final class SuccessResult {
    public final Drawable drawable;
    public final ImageRequestConfig request;
    public final int dataSource;
    public final MemoryCacheKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(Drawable drawable, ImageRequestConfig request, int dataSource, MemoryCacheKey memoryCacheKey,
            String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
