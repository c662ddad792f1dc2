package unnamed;

import android.graphics.Bitmap;

/** Gets the thumbnail decoded for an intruder photo: its path, the bitmap (null when it could not be read) and the tag given with the request. */
public interface ThumbnailCallback {
    void onThumbnailLoaded(String path, Bitmap bitmap, int tag);
}
