package unnamed;

/** Posted on the event bus when the user's purchase state changed, so settings screens redraw. */
public final class SettingsChangedEvent {
}
