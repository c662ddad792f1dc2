package unnamed;

/** Posted on the event bus once the lock configuration (exempt apps and the like) has been loaded. */
public final class ConfigLoadedEvent {
}
