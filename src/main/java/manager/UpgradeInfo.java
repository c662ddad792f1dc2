package manager;

import unnamed.AdResult;

/** What the last in-app update check found: the store's answer and the version code it offers. */
public final class UpgradeInfo {
    /** The store's answer (availability and install status); null before a check has answered. */
    public AdResult updateStatus;
    public int versionCode;

    public int getVersionCode() {
        return versionCode;
    }

    /** An update is available (availability 2). */
    public boolean isNewerVersion() {
        return updateStatus != null && updateStatus.updateAvailability == 2;
    }

    /** An update is available and the store offers the flexible (type 0) flow for it. */
    public boolean canFlexibleUpdate() {
        return isNewerVersion() && updateStatus.isUpdateTypeAllowed(0);
    }
}
