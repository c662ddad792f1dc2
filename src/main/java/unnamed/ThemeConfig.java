package unnamed;

/**
 * How a screen built on BaseLockActivity sets up its window: the colours of the status and
 * navigation bars and whether screenshots are allowed.
 */
public final class ThemeConfig {
    /** Log tag of the theme screens. */
    public static final String TAG = "ThemeConfig";

    public int statusBarColor;
    public int navigationBarColor;
    public boolean enableScreenShot;
}
