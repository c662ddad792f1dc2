package unnamed;

/** Posted when a theme has been downloaded, for the downloaded-theme list to show it. */
public final class ThemeEvent {
    public final ThemeInfo theme;

    public ThemeEvent(ThemeInfo theme) {
        this.theme = theme;
    }
}
