package unnamed;

import android.graphics.Bitmap;

/** The decoded preview bitmap of an image, set under lock. */
public final class PreviewHolder {
    public final Object lock = new Object();
    public Bitmap bitmap;
}
