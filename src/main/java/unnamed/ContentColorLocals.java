package unnamed;

/** The key of the content color (a ColorValue) that a composition gives to the text and icons inside it. */
public final class ContentColorLocals {
    public static final CompositionLocalKey current = new CompositionLocalKey("contentColor");

    private ContentColorLocals() {
    }
}
