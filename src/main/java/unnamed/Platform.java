package unnamed;

import android.os.Build;

/** The platform the code runs on: its SDK level. */
public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private Platform() {
    }
}
