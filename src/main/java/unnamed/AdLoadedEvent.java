package unnamed;

/** Posted on the event bus when a banner of the given ad type (1 lock, 2 own lock, 3 third lock ...) has loaded. */
public final class AdLoadedEvent {
    public int adType;
}
