package unnamed;

import android.media.Image;

/**
 * Being AutoCloseable, it fits in try-with-resources blocks.
 */
public abstract interface ImageProxy extends AutoCloseable {

    public abstract int getWidth();
    public abstract int getHeight();
    public abstract int getFormat();
    public abstract Image getImage();
    public abstract ListenerHolder2[] getPlanes();
    public abstract ImageInfo getImageInfo();

    /** Releases the image; unlike AutoCloseable.close it throws no checked exception. */
    @Override
    void close();
}
