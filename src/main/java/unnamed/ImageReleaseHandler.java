package unnamed;

import android.media.ImageWriter;

/** Told when an image writer released an image back to it, so the image can be reused. */
public interface ImageReleaseHandler {
    void onImageReleased(ImageWriter writer);
}
