package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A memory cache of decoded images and its answers to memory pressure; also told when a decode
 * completes, when a buffer is to be marked full, and when a view is shown or hidden.
 */
public interface ConfigListener extends VisibilityListener {
    /** The cached image under the key, or null. */
    PoolEntry lookupImage(MemoryCacheKey key);

    void storeImage(MemoryCacheKey key, Bitmap bitmap, Map extras);

    /** level is one of the ComponentCallbacks2 trim levels. */
    void onMemoryTrim(int level);

    void onDecodeComplete(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool recycler, Bitmap bitmap);

    void markFull();
}
