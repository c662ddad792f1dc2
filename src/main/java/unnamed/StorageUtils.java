package unnamed;

import android.content.Context;

public abstract class StorageUtils {
    /**
     * True when the context uses device-protected storage; this call needs API 24 or later.
     */
    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }

    /** The device's internal storage path as computed (not the stored preference). */
    public static String getInternalStoragePath(Context context) {
        return ExternalStorageHelper.getInternalStoragePath(context);
    }

    public static String getDefaultInternalStoragePath(Context context) {
        return ExternalStorageHelper.getInternalStoragePath(context);
    }
}
