package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * The app's shared state of messages, permissions and consent:
 * <ul>
 * <li>the message the lock view shows (title, text, listener; {@link #pending} while one waits);</li>
 * <li>permission checks: usage access, the background pop-up permission of Xiaomi devices,
 * notifications;</li>
 * <li>the ad consent information and form got at start; ads may be asked for only when both are
 * there;</li>
 * <li>the builder of an event context (backend name, extras, priority; see BufferPool).</li>
 * </ul>
 */
public final class MessageHelper {
    /** The app-op of Xiaomi's "show pop-up windows while running in the background". */
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;
    private static MessageHelper instance;

    /** A message that waits to be shown, or null. */
    public static Object pending;

    public String title;
    public String message;
    public Object listener;
    /** The activity messages are shown over. */
    public WeakReference<Activity> anchor;
    /** The consent information got at start (null until then). */
    public Object consentInfo;
    /** The consent form loaded at start (null until then). */
    public Object consentForm;
    /** Whether usage access was granted when last looked at. */
    public boolean enabled;

    public String backendName;
    public byte[] extras;
    public Object priority;

    public MessageHelper() {
    }

    public static synchronized MessageHelper getInstance() {
        if (instance == null) {
            instance = new MessageHelper();
        }
        return instance;
    }

    /** Whether the app may start its screens from the background (asked only on Xiaomi devices). */
    public static boolean hasBackgroundPermission(Context context) {
        if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method check = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = check.invoke(ops, OP_BACKGROUND_START_ACTIVITY, Binder.getCallingUid(), context.getPackageName());
            return mode instanceof Integer && (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return true;
        }
    }

    /** The extra permission item of the permission dialog: the background pop-up permission. */
    public static boolean isGranted(Context context) {
        return hasBackgroundPermission(context);
    }

    /** Whether the app has usage access, which the lock service needs to see the app in front. */
    public boolean isEnabled(Context context) {
        return PermissionGuide.hasUsageStatsPermission(context);
    }

    /** Whether the lock service can do its work: usage access is granted. */
    public boolean isServiceEnabled(Context context) {
        return isEnabled(context);
    }

    /** Looks at usage access again. */
    public void update(Context context) {
        enabled = isEnabled(context);
    }

    public boolean isNotificationEnabled(Context context) {
        return NotificationHelper.getInstance().isNotificationEnabled(context);
    }

    /** Whether the vault is opened for the first time (its new-user test is still to be counted). */
    public boolean isVaultFirstOpen(Context context) {
        return VaultPreferences.getInstance().getBoolean(context, "is_vault_new_user_ab_test", true);
    }

    /** Whether the private folder asked for before the lock can still be opened from this screen. */
    public boolean shouldOpenPrivateFolder(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public void attach(Activity activity) {
        anchor = new WeakReference<>(activity);
    }

    /** Whether the device is online. */
    public boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Whether the consent information was got at start. */
    public boolean isReady(Context context) {
        return consentInfo != null;
    }

    /** Whether the consent step is over, so ads may be asked for. */
    public boolean isAllowed(Context context) {
        return consentInfo != null && consentForm != null;
    }

    public MessageHelper setBackendName(String name) {
        this.backendName = name;
        return this;
    }

    /** The event context of the values set. */
    public BufferPool build() {
        Priority value;
        if (priority instanceof Priority) {
            value = (Priority) priority;
        } else if (priority instanceof Enum) {
            value = Priority.valueOf(((Enum) priority).name());
        } else {
            value = Priority.DEFAULT;
        }
        return new BufferPool(backendName, extras, value);
    }
}
