package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the notification permission (Android 13 and later) with request code 102400, whose
 * answer DebugLog.handleNotificationPermission handles. from tells which screen asked; done runs
 * at once when nothing needs asking.
 */
public final class SettingsRequester {
    public static final int REQUEST_CODE = 102400;
    private static SettingsRequester instance;

    /** The screen that asked last. */
    public int from;

    public static synchronized SettingsRequester getInstance() {
        if (instance == null) {
            instance = new SettingsRequester();
        }
        return instance;
    }

    public void request(Activity activity, int from, Runnable done) {
        this.from = from;
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
            return;
        }
        if (done != null) {
            done.run();
        }
    }
}
