package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * maxSize is in bytes, because each entry is weighed by its bitmap allocation.
 */
public final class BitmapCache extends LruCache<String, Bitmap> {
    /** The decoded background of the theme being edited; its bitmap is null until one is decoded. */
    public static final PreviewHolder current = new PreviewHolder();

    public BitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
