/*
 * Wraps one ImageReader frame as an ImageProxy. Size, format and the Image itself are read
 * straight from the wrapped image. The plane wrappers and the frame info are built once in the
 * constructor and returned as the same objects on every call.
 */
package unnamed;

import android.media.Image;

/** A camera frame backed by an android.media.Image from an ImageReader. */
public final class AndroidImageProxy implements ImageProxy {
    public final Image image;
    private final ListenerHolder2[] planes;
    private final ImageInfo imageInfo;

    public AndroidImageProxy(Image image) {
        this.image = image;
        Image.Plane[] imagePlanes = image.getPlanes();
        // A null plane array becomes an empty one, so getPlanes never returns null.
        if (imagePlanes != null) {
            planes = new ListenerHolder2[imagePlanes.length];
            for (int i = 0; i < imagePlanes.length; i++) {
                planes[i] = new ListenerHolder2(imagePlanes[i], (byte) 0);
            }
        } else {
            planes = new ListenerHolder2[0];
        }
        imageInfo = new ImageInfoHolder(FrameTags.EMPTY, image.getTimestamp(), 0);
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public ListenerHolder2[] getPlanes() {
        return planes;
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public void close() {
        // Closes the wrapped Image; the plane wrappers built from it must not be read after this.
        image.close();
    }
}
