package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The consent and ad log (each line goes to the app's ad log), and the key of the coroutine
 * context element that marks an infinite animation policy.
 */
public final class SharedLogger {
    /** Set in a coroutine context whose infinite animations are handled by a policy. */
    public static final CoroutineContext.Key<CoroutineContext.Element> KEY = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private static final SharedLogger INSTANCE = new SharedLogger();

    private SharedLogger() {
    }

    public static SharedLogger getInstance() {
        return INSTANCE;
    }

    public static void log(String message) {
        LockServiceController.logMessage(message);
    }
}
