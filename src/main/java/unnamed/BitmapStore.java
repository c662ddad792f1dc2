package unnamed;

import android.graphics.Bitmap;

/** Where bitmaps are got for decoding and given back after use. */
public interface BitmapStore {
    /** A bitmap of the size and config with its pixels cleared. */
    Bitmap get(int width, int height, Bitmap.Config config);

    /** A bitmap of the size and config whose pixels may hold old content. */
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void clearMemory();

    void trimMemory(int level);

    /** Starts over, as if nothing had been given back yet. */
    void reset();
}
