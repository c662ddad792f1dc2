package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** An ad view with one image: the view and the bitmap loaded for it. */
public final class ImageAdHolder {
    public ImageView imageView;
    public Bitmap bitmap;
}
