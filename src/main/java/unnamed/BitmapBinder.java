package unnamed;

import android.graphics.Bitmap;
import android.os.Binder;

/** Carries a bitmap to another screen of the app inside a Bundle (Bundle.putBinder), without copying it. */
public final class BitmapBinder extends Binder {
    public final Bitmap bitmap;

    public BitmapBinder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
