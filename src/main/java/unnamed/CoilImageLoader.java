package unnamed;

/** An image loader handle over Coil's shared image loader of the app. */
public final class CoilImageLoader implements ImageLoaderHandle {
    public final coil.ImageLoader imageLoader;

    public CoilImageLoader(coil.ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
