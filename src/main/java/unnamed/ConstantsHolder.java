package unnamed;

/** The fixed billing results the client reports when the store cannot be reached in time. */
public final class ConstantsHolder {
    /** The call to the store service timed out (SERVICE_TIMEOUT). */
    public static final ConstantKey TIMEOUT = new ConstantKey(-3, "Timeout communicating with service.");
    /** The store service is unavailable (SERVICE_UNAVAILABLE). */
    public static final ConstantKey SERVICE_UNAVAILABLE = new ConstantKey(2, "Service unavailable on device.");
    /** The store service failed the call (SERVICE_DISCONNECTED). */
    public static final ConstantKey serviceErrorResult = new ConstantKey(-1, "Service connection is disconnected.");
    public static final ConstantKey INTERNAL_ERROR = new ConstantKey(6, "An internal error occurred.");

    private ConstantsHolder() {
    }

    public static ConstantKey create(int responseCode, String debugMessage) {
        return new ConstantKey(responseCode, debugMessage);
    }
}
