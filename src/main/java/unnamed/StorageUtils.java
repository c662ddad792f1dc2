package unnamed;

import android.content.Context;

public abstract class StorageUtils {
    /**
     * True when the context uses device-protected storage; this call needs API 24 or later.
     */
    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
