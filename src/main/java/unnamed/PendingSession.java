package unnamed;

/** The state a holder is waiting to move to. */
public interface PendingSession {
}
