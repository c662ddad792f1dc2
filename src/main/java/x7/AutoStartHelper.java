package x7;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import unnamed.CompositeAdapter;
import unnamed.StringUtils;

/** Opens vendor settings screens and lays the enable guide over them. */
public final class AutoStartHelper {
    private static final long GUIDE_DELAY = 500L;
    private static volatile AutoStartHelper instance;

    private AutoStartHelper() {
    }

    public static AutoStartHelper getInstance() {
        if (instance == null) {
            synchronized (AutoStartHelper.class) {
                if (instance == null) {
                    instance = new AutoStartHelper();
                }
            }
        }
        return instance;
    }

    /** Opens the vendor screen for the given action, else the app's details in the system settings. */
    public static void openAutoStart(Activity activity, String action) {
        try {
            Intent intent = new Intent(action);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            details.setData(Uri.parse("package:" + activity.getPackageName()));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(details);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Once the settings screen is up, shows the guide that points at the app's switch there. */
    public static void openSettings(Activity activity) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                CompositeAdapter.startPermissionGuide(activity, StringUtils.decodeString("", ""), activity.getPackageName());
            }
        }, GUIDE_DELAY);
    }
}
