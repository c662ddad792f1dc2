package unnamed;

/** The key of the selection registrar a composition gives to its text; text with one is laid out for selection. */
public final class ProviderKey {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey("selectionRegistrar");

    private ProviderKey() {
    }
}
