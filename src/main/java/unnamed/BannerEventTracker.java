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
        CommonUtils.logDebug(null, "Banner " + bannerId + ": error " + code + " (" + stage + "/" + level + ") " + message);
    }
}
