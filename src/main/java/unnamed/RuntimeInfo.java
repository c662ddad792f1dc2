package unnamed;

import android.os.Build;

/** Facts about the runtime the message schemas are made for. */
public final class RuntimeInfo {
    /** The API level of the device. */
    public static final int level = Build.VERSION.SDK_INT;

    private RuntimeInfo() {
    }
}
