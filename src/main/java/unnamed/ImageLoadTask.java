package unnamed;

import android.graphics.Bitmap;

/**
 * One picture file being decoded for a view: the file ({@link #source}) and the decoded bitmap.
 * {@link #lock} guards the bitmap and the view it is shown in, so decoding and showing do not overlap.
 */
public final class ImageLoadTask {

    /** Where the picture is read from. */
    public static final class Source {
        public final String path;

        public Source(String path) {
            this.path = path;
        }
    }

    public final Object lock = new Object();
    public final Source source;
    public Bitmap bitmap;

    public ImageLoadTask(String path) {
        this.source = new Source(path);
    }
}
