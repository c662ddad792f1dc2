package unnamed;

import android.os.Build;

/** How the shared storage access can be asked for on this device. */
public final class StorageAccess {
    private StorageAccess() {
    }

    /**
     * Below Android 11 storage access is a runtime permission the app asks for again itself; from
     * Android 11 on the user grants the all-files access in the settings.
     */
    public static boolean canRequestDirectly() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
    }
}
