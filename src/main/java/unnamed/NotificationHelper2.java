/*
 * Posts notifications in one of two ways. Normally it posts directly through the system
 * NotificationManager. When the notification's extras ask for the side channel, it instead queues
 * a task to a shared SideChannelManager and cancels any system notification with the same id. The
 * manager is created lazily under sideChannelLock and is shared by all instances through a static
 * field.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationHelper2 {
    public static String cachedSetting;
    public static SideChannelManager sideChannelManager;
    public static final Object enabledLock = new Object();
    public static HashSet enabledPackages = new HashSet();
    public static final Object sideChannelLock = new Object();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper2(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void postNotification(int i, Notification notification) {
        BaseBundle bundle = notification.extras;
        // Null extras, or a false or missing flag, take the direct path.
        if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
            NotificationTask task = new NotificationTask(this.context.getPackageName(), i, notification);
            synchronized (sideChannelLock) {
                if (sideChannelManager == null) {
                    // The application context is used because the static manager outlives this
                    // helper.
                    sideChannelManager = new SideChannelManager(this.context.getApplicationContext());
                }
                // Message code 0 carries the task to the manager's handler; the send happens while
                // the lock is held.
                sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
            }
            // Cancels any system notification with this id and a null tag; the side-channel path
            // never posts through the system manager.
            this.notificationManager.cancel(null, i);
            return;
        }
        this.notificationManager.notify(null, i, notification);
    }
}
