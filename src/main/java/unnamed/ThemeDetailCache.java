package unnamed;

/** The theme the theme-detail screen shows, kept while it opens; cleared before each new detail screen. */
public final class ThemeDetailCache {
    public static final ThemeDetailCache instance = new ThemeDetailCache();

    public ThemeInfo current;
}
