package unnamed;

/** Posted when a catalogue theme was downloaded, with the stored theme. */
public final class ThemeUpdatedEvent {
    public ThemeInfo theme;
}
