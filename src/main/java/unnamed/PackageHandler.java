package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.service.notification.NotificationListenerService;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.talvelor.notification.service.MyNotificationCatchService;

/**
 * Keeps the notification listener of the notification lock (MyNotificationCatchService) bound while
 * the lock service runs: when notification access is granted but the listener is not connected, its
 * component is turned off and on again and a rebind is requested, so the system binds it anew.
 */
public final class PackageHandler {
    public static final PackageHandler instance = new PackageHandler();

    private PackageHandler() {
    }

    public void process() {
        if (!CommonUtils.isNotificationListenerEnabled() || NotificationCleaner.service != null) {
            return;
        }
        Context context = LockApplication.instance;
        ComponentName component = new ComponentName(context, MyNotificationCatchService.class);
        ComponentToggler.setComponentEnabled(context, MyNotificationCatchService.class, false);
        ComponentToggler.setComponentEnabled(context, MyNotificationCatchService.class, true);
        if (Build.VERSION.SDK_INT >= 24) {
            NotificationListenerService.requestRebind(component);
        }
    }
}
