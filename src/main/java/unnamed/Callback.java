package unnamed;

/**
 * An event sent to each listener of a player's listener set: invoke tells one listener about it.
 */
public interface Callback {
    void invoke(Object listener);
}
