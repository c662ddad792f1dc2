package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.Map;

/** A weakly held bitmap of the memory cache and the extras stored with it. */
public final class WeakEntry {
    public final WeakReference<Bitmap> bitmap;
    public final Map extras;

    public WeakEntry(Bitmap bitmap, Map extras) {
        this.bitmap = new WeakReference<>(bitmap);
        this.extras = extras;
    }
}
