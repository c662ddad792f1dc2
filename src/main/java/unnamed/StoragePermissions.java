package unnamed;

import android.os.Build;
import android.os.Environment;

/** The storage permissions of the vault: the runtime pair, and all-files access from Android 11. */
public final class StoragePermissions {
    public static final String[] PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    private StoragePermissions() {
    }

    /** Whether the vault asks for all-files access instead of the runtime pair (Android 11 and later). */
    public static boolean useAllFilesAccess() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Whether all-files access is held; before Android 11 there is no such access to hold. */
    public static boolean hasAllFilesAccess() {
        return Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager();
    }
}
