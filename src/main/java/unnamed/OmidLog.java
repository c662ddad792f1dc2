package unnamed;

/** Debug log of the Open Measurement verification scripts. */
public final class OmidLog {
    private OmidLog() {
    }

    public static void logDebug(String tag, String message) {
        CommonUtils.logDebug(tag, message);
    }
}
