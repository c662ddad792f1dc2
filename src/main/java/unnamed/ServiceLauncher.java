package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts a service that puts itself in the foreground: from Android 8 through
 * startForegroundService, before that as a plain service.
 */
public final class ServiceLauncher {

    private ServiceLauncher() {
    }

    public static void start(Context context, Intent service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }
}
