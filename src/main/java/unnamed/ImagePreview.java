package unnamed;

import android.graphics.Bitmap;

/** A picture file decoded for preview; bitmap is read and written under lock. */
public final class ImagePreview {
    public final Object lock = new Object();
    public final FileEntry source;
    public Bitmap bitmap;

    public ImagePreview(FileEntry source) {
        this.source = source;
    }
}
