package unnamed;

/** Debug log of the viewability (Open Measurement) tracker. */
public final class OmLogger {
    private OmLogger() {
    }

    public static void debug(String tag, String message) {
        CommonUtils.logDebug(tag, message);
    }
}
