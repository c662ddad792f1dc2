package unnamed;

/**
 * Role type named by CallbackBridge's declaration; nothing calls through it, and the class
 * implements its own calls.
 */
public interface VideoEventListener {
}
