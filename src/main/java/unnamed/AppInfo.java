/*
 * Value type for one app, identified only by its package name. Two instances are equal when their
 * package names match under AppUtils3.objectsEqual. The hash code and the string form come from
 * that same name.
 */
package unnamed;

public final class AppInfo {
    public String packageName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) obj;
        if (!AppUtils3.objectsEqual(this.packageName, appInfo.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the field that equals compares, so equal instances share a hash.
        return this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return LogFormat.concat("AppInfo(packageName=", this.packageName, ")");
    }
}
