package unnamed;

/** The content scales an image can be drawn with. */
public final class ContentScales {
    /** Draws the content at its own size, unscaled. */
    public static final ContentScaling none = new None();

    private ContentScales() {
    }

    private static final class None implements ContentScaling {
    }
}
