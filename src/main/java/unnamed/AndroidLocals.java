package unnamed;

/** The keys of the Android values that a composition gives to the code inside it. */
public final class AndroidLocals {
    /** The Context of the view that hosts the composition. */
    public static final CompositionLocalKey context = new CompositionLocalKey("LocalContext");
    public static final CompositionLocalKey density = new CompositionLocalKey("LocalDensity");
    public static final CompositionLocalKey layoutDirection = new CompositionLocalKey("LocalLayoutDirection");
    public static final CompositionLocalKey viewConfiguration = new CompositionLocalKey("LocalViewConfiguration");

    private AndroidLocals() {
    }
}
