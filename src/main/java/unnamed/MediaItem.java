package unnamed;

import android.text.TextUtils;

/**
 * An app of the notification lock: its row of the noti_lock_app_info table (the package name is
 * the key) and its place in the notification lock lists, where a header row (isHeader) carries
 * only the section title in appName and the section's category.
 */
public final class MediaItem {
    public String packageName;
    public String appName;
    public long lastNotiAt;
    public long createAt;
    public boolean isLocked;
    public boolean isSysApp;
    public long lockTime;
    public String extendStr1;
    public String extendStr2;
    public String extendStr3;
    public int extendInt1;
    public int extendInt2;
    public int extendInt3;
    /** "uninstall" once the app is no longer installed. */
    public String status;
    public boolean isHeader;
    public boolean selected;
    /** Whether its lock switch may be turned; on unless a list turns it off. */
    public boolean enabled = true;
    /** The app is hidden from the app lists (AppItem.hidden). */
    public boolean hidden;
    public AppCategory type;

    public MediaItem() {
        this("");
    }

    public MediaItem(String packageName) {
        this.packageName = packageName;
    }

    public AppCategory getType() {
        return type;
    }

    /** Rows are the same app when their package names match. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem item = (MediaItem) other;
        return TextUtils.equals(packageName, item.packageName);
    }

    @Override
    public int hashCode() {
        return packageName == null ? 0 : packageName.hashCode();
    }

    /**
     * The notification lock setting of the app: its notifications are hidden (kept by the app)
     * while it is locked in the notification lock list; null when the app is not listed.
     */
    public static AppNotificationSetting findByPackage(String packageName) {
        com.talvelor.notification.database.NotificationDatabase database =
                com.talvelor.notification.database.NotificationDatabase.get(MediaUtils2.getApplicationReflective());
        MediaItem app = (MediaItem) ListUtils.performBlocking(database.notificationDao().database, true, false,
                new DatabaseQuery(packageName, (byte) 12));
        return app == null ? null : new AppNotificationSetting(packageName, app.isLocked);
    }

    /** The kept notifications of the app that belong to the group groupKey. */
    public static java.util.List resolve(String packageName, String groupKey) {
        com.talvelor.notification.database.NotificationDatabase database =
                com.talvelor.notification.database.NotificationDatabase.get(MediaUtils2.getApplicationReflective());
        java.util.List all = (java.util.List) ListUtils.performBlocking(database.notificationDao().database, true, false,
                new DatabaseQuery(packageName, (byte) 11));
        java.util.ArrayList group = new java.util.ArrayList();
        for (Object row : all) {
            if (android.text.TextUtils.equals(((ItemQuery) row).groupKey, groupKey)) {
                group.add(row);
            }
        }
        return group;
    }
}
