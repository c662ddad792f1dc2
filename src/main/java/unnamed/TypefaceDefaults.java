package unnamed;

/** The font resolver and the typeface cache shared by all typeface loaders. */
public final class TypefaceDefaults {
    public static final FontResolver fallbackAdapter = new FontResolver();
    public static final FontRequestCache sharedCache = new FontRequestCache(fallbackAdapter);

    private TypefaceDefaults() {
    }
}
