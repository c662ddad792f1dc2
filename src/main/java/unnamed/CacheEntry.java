package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A cached value: in the memory cache an image with its extras and its size in bytes (the weight
 * the cache counts); in the content cache a decoded text and when it was stored.
 */
public final class CacheEntry {
    public Bitmap data;
    public Map<String, Object> metadata;
    public int size;

    public String content;
    public long timestamp;

    public CacheEntry() {
    }

    public CacheEntry(Bitmap data, Map<String, Object> metadata, int size) {
        this.data = data;
        this.metadata = metadata;
        this.size = size;
    }
}
