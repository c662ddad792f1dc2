package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Loads the icon of a native ad from its url off the main thread and hands it to the ad's view. */
public final class AdIconLoader {
    private AdIconLoader() {
    }

    /** Starts loading the icon at url; callback gets the bitmap, or hides the icon on failure. */
    public static void loadIcon(Activity activity, String url, MediaCallback callback) {
        new Thread(new TaggedRunnable((byte) 0, activity, callback, url)).start();
    }

    /** The bitmap scaled by sx and sy, or null when it cannot be made. */
    public static Bitmap scaleBitmap(Bitmap bitmap, float sx, float sy) {
        try {
            Matrix matrix = new Matrix();
            matrix.postScale(sx, sy);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Hides the icon on the main thread. */
    public static void notifyLoadFailed(Activity activity, MediaCallback callback) {
        if (callback == null) {
            return;
        }
        activity.runOnUiThread(callback::hideIcon);
    }
}
