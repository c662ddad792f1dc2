package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

/**
 * Whether the device can unlock with the face: the hardware ({@link #isFaceIdCapable}) and an
 * enrolled biometric that apps may use ({@link #isEnrolled}).
 */
public final class FaceIdManager {
    private static volatile FaceIdManager instance;

    private Context appContext;

    private FaceIdManager() {
    }

    public static FaceIdManager getInstance() {
        if (instance == null) {
            synchronized (FaceIdManager.class) {
                if (instance == null) {
                    instance = new FaceIdManager();
                }
            }
        }
        return instance;
    }

    /** True when the device has face authentication hardware. */
    public boolean isFaceIdCapable(Context context) {
        appContext = context.getApplicationContext();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    /** True when a biometric is enrolled that apps may authenticate with. */
    public boolean isEnrolled() {
        Context context = appContext != null ? appContext : AppUtils4.getAppContext();
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
        }
        return manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
