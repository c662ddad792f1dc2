package unnamed;

/** The composition local that hands the image loader down to the image composables. */
public final class ImageLoaderLocal {
    public static final CompositionLocalKey current = new CompositionLocalKey("LocalImageLoader");

    private ImageLoaderLocal() {
    }
}
