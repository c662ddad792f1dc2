/*
 * Writes a banner's events and errors to the debug log, tagged with its id. start goes through
 * trackEvent, while recordEvent, recordError and recordFailure all end in trackError; recordError
 * sets the stage to 1 and recordFailure sets it to 2.
 */
package unnamed;

/** Notes the tracking events and errors of one myTarget banner in the app's log; nothing leaves the app. */
public final class BannerEventTracker {
    public final String bannerId;

    public BannerEventTracker(String bannerId) {
        this.bannerId = bannerId;
    }

    public void trackEvent(int code) {
        CommonUtils.logDebug(null, "Banner " + bannerId + ": event " + code);
    }

    public void trackError(int stage, int level, String message, String data, int code) {
        // The data argument is not written. For example, stage 2, level 3, code 5 and message "x"
        // log "Banner <id>: error 5 (2/3) x".
        CommonUtils.logDebug(null, "Banner " + bannerId + ": error " + code + " (" + stage + "/" + level + ") " + message);
    }

    public void start(int code) {
        trackEvent(code);
    }

    public void recordEvent(int stage, int level, String message, String data, int code) {
        trackError(stage, level, message, data, code);
    }

    public void recordError(int level, int code, String message) {
        trackError(1, level, message, null, code);
    }

    public void recordFailure(int level, int code, String message) {
        trackError(2, level, message, null, code);
    }
}
