/*
 * Lazily created singleton behind the lock service's ongoing notification. prepare creates the
 * low-importance channel once on API 26 and up. buildNotification calls prepare first, then builds
 * a notification with the app label and icon that opens the launch activity on tap. refresh
 * reposts it under a fixed id when notifications are enabled, and openSettings sends the user to
 * the app's notification settings, falling back to the app details screen.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

/**
 * Helper class for manipulating {@link NotificationManager} options, and the single instance that
 * runs the lock service's ongoing notification.
 */
public class NotificationHelper {

    /**
     * Used by both prepare and buildNotification, so the notification always goes to the channel
     * prepare creates.
     */
    public static final String CHANNEL_ID = "lock_service_channel";
    /**
     * A fixed id makes each refresh replace the earlier notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1;
    private static NotificationHelper instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    /** Whether the system lets this app post notifications. */
    public boolean isEnabled(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing NotificationManager counts as disabled.
        return manager != null && isNotificationsEnabled(manager);
    }

    public boolean isNotificationEnabled(Context context) {
        return isEnabled(context);
    }

    /** Opens the system notification settings of this app; the result comes back with requestCode. */
    public void openSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        try {
            // If this screen cannot be started, the app details screen is tried. If that fails
            // too, nothing opens and no result comes back for requestCode.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            details.setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
            try {
                activity.startActivityForResult(details, requestCode);
            } catch (Exception ignored) {
            }
        }
    }

    public void requestNotification(Activity activity, int requestCode) {
        openSettings(activity, requestCode);
    }

    /** Creates the channel of the service notification; it must exist before startForeground. */
    public void prepare(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created only when missing, named with the app's label.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    /** Posts the service notification again, when notifications are allowed. */
    public void refresh(Context context) {
        if (!isEnabled(context)) {
            return;
        }
        prepare(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The manager is non-null here because isEnabled returned true only with a non-null
        // manager.
        manager.notify(NOTIFICATION_ID, buildNotification(context));
    }

    /** The ongoing notification of the lock service; a tap opens the app from its launcher entry. */
    public static Notification buildNotification(Context context) {
        // Ensures the channel exists before the notification is built against it.
        getInstance().prepare(context);
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(label)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launcher entry the notification has no tap action.
        if (launch != null) {
            // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with request code 0, and
            // FLAG_IMMUTABLE stops receivers from changing it.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    public static boolean isNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static int getImportance(NotificationManager notificationManager) {
        return notificationManager.getImportance();
    }
}
