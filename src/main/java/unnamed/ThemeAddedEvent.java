package unnamed;

/** Posted when a theme was added to the user's own themes (a photo theme was saved). */
public final class ThemeAddedEvent {
    public ThemeInfo theme;
}
