package unnamed;

/** Posted when a main screen (home or lock screen) becomes visible. */
public final class ActivityStartEvent {
}
