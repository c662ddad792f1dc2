package unnamed;

/** A media item given by a Uri, restored from a Bundle; its builder holds the Uri. */
public final class UriItem implements BundleValue {
    /** The Bundle key of the Uri. */
    public static final String KEY_URI = Integer.toString(0, 36);

    public final MultiActionHandler builder;

    public UriItem(MultiActionHandler builder) {
        this.builder = builder;
    }
}
