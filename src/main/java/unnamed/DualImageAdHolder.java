package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** An ad view with two images: each view and the bitmap loaded for it. */
public final class DualImageAdHolder {
    public ImageView firstImageView;
    public Bitmap firstBitmap;
    public ImageView secondImageView;
    public Bitmap secondBitmap;
}
