package unnamed;

/** The ad log as the Pangle banner listener writes to it: each line goes to the app's ad log. */
public final class AdTrace {
    private static final AdTrace INSTANCE = new AdTrace();

    private AdTrace() {
    }

    public static AdTrace getInstance() {
        return INSTANCE;
    }

    public static void log(String message) {
        LockServiceController.logMessage(message);
    }
}
