package unnamed;

/**
 * Hands updates on: a state update to the scope that applies it, a text message, and the close
 * and reset of the channel the updates come through.
 */
public interface UpdateDispatcher {
    void dispatchUpdate(StateScope scope, StateSource update);

    void onMessage(String text);

    void onClose();

    void onReset();
}
