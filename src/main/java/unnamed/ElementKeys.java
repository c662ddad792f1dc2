package unnamed;

/** The keys under which modifier elements provide values to the elements inside them. */
public final class ElementKeys {
    /** The identifier (an ElementId) of the nearest element that provides one. */
    public static final CompositionLocalKey IDENTIFIER = new CompositionLocalKey("identifier");

    private ElementKeys() {
    }
}
