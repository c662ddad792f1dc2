package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/** Decides for the image loader whether a cached bitmap's config fits a request. */
public final class LinkHolder {
    private LinkHolder() {
    }

    /** Hardware bitmaps fit only requests that ask for them; any other config fits every request. */
    public static boolean isConfigValid(ImageRequestConfig request, Bitmap.Config config) {
        if (Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.HARDWARE) {
            return true;
        }
        return request.bitmapConfig == Bitmap.Config.HARDWARE;
    }
}
