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
}
