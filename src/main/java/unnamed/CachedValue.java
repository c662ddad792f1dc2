package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** An image found in the memory cache, with the extras stored alongside it. */
public final class CachedValue {
    public final Bitmap bitmap;
    public final Map extras;

    public CachedValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
