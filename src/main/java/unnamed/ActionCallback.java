package unnamed;

/**
 * Carries out one action when asked (onAction). Its implementers name the call after what they do
 * (onAction, performAction, execute): onAction leads to performAction and that to execute, so the
 * call reaches whichever of them an implementer overrides.
 */
public interface ActionCallback {
    default void onAction() {
        performAction();
    }

    default void performAction() {
        execute();
    }

    default void execute() {
    }
}
