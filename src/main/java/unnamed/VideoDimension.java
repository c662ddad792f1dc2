package unnamed;

import android.graphics.Point;

/** The width and height (as a Point) found for the video at a path. */
public final class VideoDimension {
    public final String path;
    public final Point size;

    public VideoDimension(String path, Point size) {
        this.path = path;
        this.size = size;
    }
}
