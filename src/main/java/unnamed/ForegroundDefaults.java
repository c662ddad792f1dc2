package unnamed;

/** The foreground of a text style that sets no color. */
public final class ForegroundDefaults {
    public static final ForegroundStyle UNSPECIFIED = () -> ColorValue.UNSPECIFIED;

    private ForegroundDefaults() {
    }
}
