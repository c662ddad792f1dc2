package unnamed;

/** The shared pieces a focus root is built with: its properties element and the key that marks it. */
public final class FocusDefaults {
    /** The key under which the focus properties element is found in a modifier chain. */
    public static final Object marker = new Object();

    /** Default focus properties: focusable, every direction left to the search. */
    public static final FocusProperties properties = new FocusProperties();

    private FocusDefaults() {
    }
}
