package unnamed;

/** A myTarget banner that is a single image. */
public class ImageBanner extends Banner {
    public ImageBanner(String id) {
        super(id);
    }
}
