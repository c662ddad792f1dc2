package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Looks once at the environment the ad SDK runs in: whether the app is a debuggable build. */
public final class EnvironmentProbe {
    public static volatile boolean debuggable;

    private EnvironmentProbe() {
    }

    public static void probe(Context context) {
        debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
