/*
 * Value object for one app's cache entry: package name, app name, a package-name hash string, a
 * size and a list of path entries. equals, hashCode and toString all cover all five fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AppCacheBean {
    /**
     * The reference is final, so the list object never changes after construction; only its
     * contents can.
     */
    public final List pathBeans;
    public String packageName;
    public String appName;
    public String packageNameHash;
    public long size;

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once. Otherwise every field must match, with
        // packageName compared through Checks.areEqual and the rest through equals or ==.
        if (this != other) {
            if (!(other instanceof AppCacheBean)) {
                return false;
            }

            AppCacheBean bean = (AppCacheBean) other;
            if (!Checks.areEqual(this.packageName, bean.packageName) || !this.appName.equals(bean.appName) || !this.packageNameHash.equals(bean.packageNameHash) || this.size != bean.size || !this.pathBeans.equals(bean.pathBeans)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.pathBeans.hashCode() + HashUtil.combine(HashUtil.combine(HashUtil.combine(this.packageName.hashCode() * 31, 31, this.appName), 31, this.packageNameHash), 31, this.size);
    }

    @Override
    public final String toString() {
        String packageName = this.packageName;
        String appName = this.appName;
        String packageNameHash = this.packageNameHash;
        long size = this.size;
        return StringFormatter.concat("AppCacheBean(packageName=", packageName, ", appName=", appName, ", packageNameHash=").append(packageNameHash).append(", size=").append(size).append(", pathBeans=").append(this.pathBeans).append(")").toString();
    }

    /**
     * Starts with empty strings, size 0 and an empty ArrayList, so equals, hashCode and toString
     * see no null fields unless a caller assigns one.
     */
    public AppCacheBean() {
        ArrayList list = new ArrayList<>();
        this.packageName = "";
        this.appName = "";
        this.packageNameHash = "";
        this.size = 0L;
        this.pathBeans = list;
    }
}
