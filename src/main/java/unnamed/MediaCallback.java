package unnamed;

import android.graphics.Bitmap;

/** Receives the icon image of a native ad once it is loaded, or hears that it could not be loaded. */
public interface MediaCallback {
    void hideIcon();

    void setIconBitmap(Bitmap bitmap);
}
