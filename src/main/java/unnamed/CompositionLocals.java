/*
 * Holds, as static constants, the keys of the values a compose view provides to its content;
 * CompositionLocalKey declares no equals of its own, so each key equals only itself.
 */
package unnamed;

/** The keys of the values a compose view provides to its content. */
public final class CompositionLocals {
    public static final CompositionLocalKey LOCAL_DENSITY = new CompositionLocalKey("density");
    public static final CompositionLocalKey LOCAL_NAV = new CompositionLocalKey("layoutDirection");
    public static final CompositionLocalKey LOCAL_CONFIG = new CompositionLocalKey("viewConfiguration");
    public static final CompositionLocalKey LOCAL_BLANK = new CompositionLocalKey("fontFamilyResolver");
    public static final CompositionLocalKey ContextLocal = new CompositionLocalKey("context");
    public static final CompositionLocalKey ResourcesLocal = new CompositionLocalKey("resources");
    /**
     * These three fields hold the same objects as LOCAL_DENSITY, LOCAL_NAV and LOCAL_CONFIG, so
     * either name gives the same key.
     */
    public static final CompositionLocalKey density = LOCAL_DENSITY;
    public static final CompositionLocalKey layoutDirection = LOCAL_NAV;
    public static final CompositionLocalKey viewConfiguration = LOCAL_CONFIG;

    private CompositionLocals() {
    }
}
