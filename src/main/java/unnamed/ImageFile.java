package unnamed;

/** An image file on the device, by its path. */
public final class ImageFile {
    public final String path;

    public ImageFile(String path) {
        this.path = path;
    }
}
