package unnamed;

/** Marks a listener of theme changes (downloads, applied themes). */
public interface ThemeListener {
    /** The ad of the theme download screen has loaded and may be shown. */
    default void onThemeDownloadResult() {
    }
}
