/*
 * Wraps a camera frame so that it reports a chosen size and frame details. Format, image, planes
 * and closing all go to the wrapped frame, whose pixel data stays as it is.
 */
package unnamed;

import android.media.Image;
import android.util.Size;

/** A camera frame shown with a given size and frame details in place of its own. */
public final class SettableImage implements ImageProxy {
    public final ImageProxy image;
    public final Size size;
    public final ImageInfo imageInfo;

    public SettableImage(ImageProxy image, Size size, ImageInfo imageInfo) {
        this.image = image;
        this.size = size;
        this.imageInfo = imageInfo;
    }

    /**
     * The reported width and height come from size, so they may differ from those of the wrapped
     * frame's image and planes.
     */
    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public Image getImage() {
        return image.getImage();
    }

    @Override
    public ListenerHolder2[] getPlanes() {
        return image.getPlanes();
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public void close() {
        image.close();
    }
}
