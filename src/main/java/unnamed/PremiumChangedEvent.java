package unnamed;

/** Posted on the event bus when the premium (paid) state of the user changes. */
public final class PremiumChangedEvent {
}
