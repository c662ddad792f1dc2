package unnamed;

/** An app session event that is sent to the app quality backend. */
public interface SessionEvent {
}
