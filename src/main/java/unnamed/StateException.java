package unnamed;

/**
 * Wraps an IllegalStateException together with the reason it occurred.
 */
public final class StateException extends StateErrorBase {
    public StateException(IllegalStateException cause, ErrorReason reason) {
        super(cause, reason);
    }
}
