package unnamed;

/** Usage events of the vault, browser and feedback screens; they go to {@link Analytics}. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String category, String action) {
        Analytics.logEvent(category, action);
    }

    public static void log(String category, String action, String label) {
        Analytics.logEvent(category, action, label);
    }
}
