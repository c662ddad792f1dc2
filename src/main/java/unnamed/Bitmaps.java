package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/** Bitmap defaults of the image loader. */
public final class Bitmaps {
    /** Hardware bitmaps where the system has them (API 26 and up), else ARGB_8888. */
    public static final Bitmap.Config defaultConfig =
            Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;

    private Bitmaps() {
    }
}
