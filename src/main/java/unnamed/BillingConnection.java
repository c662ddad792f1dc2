package unnamed;

/**
 * The app's connection to the store's billing service: the hub that passes purchase updates to
 * the app's listener, and the log of the calls that failed.
 */
public final class BillingConnection {
    /** Holds the listener that hears purchase updates. */
    public static final class BroadcastHub {
        public Object listener;
    }

    public final BroadcastHub broadcastHub = new BroadcastHub();
    public final BillingEventLogger eventLogger = new BillingEventLogger();

    public void logResponse(int kind, ConstantKey result, Object reason) {
        eventLogger.logResponse(kind, result, reason);
    }
}
