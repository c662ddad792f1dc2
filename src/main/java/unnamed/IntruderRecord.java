package unnamed;

import java.util.Objects;

/**
 * A photo taken of someone who failed to unlock: the locked app (package and name), the photo
 * file, when it was taken, and whether the user has looked at it. selected marks it in the
 * list's select mode.
 */
public final class IntruderRecord {
    public String packageName;
    public String appName;
    public String filePath;
    public long timestamp;
    public boolean checked;
    public boolean selected;

    /** Records are the same photo when their stored values match (the selection is not compared). */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntruderRecord)) {
            return false;
        }
        IntruderRecord record = (IntruderRecord) other;
        return timestamp == record.timestamp && checked == record.checked
                && Objects.equals(packageName, record.packageName) && Objects.equals(appName, record.appName)
                && Objects.equals(filePath, record.filePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, appName, filePath, timestamp, checked);
    }
}
