package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** An image found in the memory cache: the bitmap and the extras stored with it. */
public final class PoolEntry {
    public final Bitmap bitmap;
    public final Map extras;

    public PoolEntry(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
