package unnamed;

/** The notification-lock setting of one app: whether its notifications are hidden from the status bar. */
public final class AppNotificationSetting {
    public final String packageName;
    public boolean hideNotification;

    public AppNotificationSetting(String packageName, boolean hideNotification) {
        this.packageName = packageName;
        this.hideNotification = hideNotification;
    }
}
