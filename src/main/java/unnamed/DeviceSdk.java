package unnamed;

import android.os.Build;

/** The Android API level the app runs on. */
public final class DeviceSdk {
    public static final int version = Build.VERSION.SDK_INT;

    private DeviceSdk() {
    }
}
