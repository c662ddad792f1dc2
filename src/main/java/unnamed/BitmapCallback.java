package unnamed;

import android.graphics.Bitmap;

/** Receives a loaded bitmap, or hands one on to another callback. */
public interface BitmapCallback {
    /** Told a bitmap was loaded; a callback that has no use for it leaves it alone. */
    default void onBitmapLoaded(Bitmap bitmap) {
    }

    /** Hands bmp to resultCallback. */
    default void deliver(BitmapCallback resultCallback, Bitmap bmp) {
        resultCallback.onBitmapLoaded(bmp);
    }
}
