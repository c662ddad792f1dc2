/*
 * Records one captured intruder entry: the package and app name it relates to, the stored file
 * path, a timestamp, and two UI flags for checked and selected state. Equality depends on the file
 * path alone, so entries with the same path count as one even if their other fields differ.
 */
package applock.lockapps.fingerprint.password.locker.bean;

import java.io.Serializable;

public class Intruder implements Serializable {
    private String packageName;
    private String appName;
    private String filePath;
    private long timestamp;
    private boolean isChecked;
    private boolean isSelect;

    /**
     * Leaves filePath null; set it before equals is called on this object.
     */
    public Intruder() {
    }

    public Intruder(String packageName, String appName, String filePath) {
        this.packageName = packageName;
        this.appName = appName;
        this.filePath = filePath;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Intruder)) {
            return false;
        }

        Intruder o = (Intruder) obj;
        // Package, app name, timestamp and both flags play no part in this comparison.
        return filePath.equals(o.filePath);
    }

    public String getAppName() {
        return appName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
