package unnamed;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/** How files leaving the vault are put back when their own folder cannot be used. */
public final class RestoreSettings {
    private RestoreSettings() {
    }

    /**
     * Whether such a file goes into a folder named after its original one inside the public
     * pictures folder (remote config, on by default) rather than straight into the pictures folder.
     */
    public static boolean keepOriginalFolder() {
        return ConfigUtils.getBooleanConfig(LockApplication.instance, "restore_keep_original_folder", true);
    }
}
