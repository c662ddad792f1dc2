package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Whether face unlock can be offered: the device has face hardware, and its Android version
 * lets the system biometric prompt use the face (Android 10 and later).
 */
public final class FaceIdHelper {
    private static FaceIdHelper instance;

    private FaceIdHelper() {
    }

    public static synchronized FaceIdHelper getInstance() {
        if (instance == null) {
            instance = new FaceIdHelper();
        }
        return instance;
    }

    public boolean hasFaceFeature(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    public boolean isSupportedDevice() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
