package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;

/** Asks for and checks the camera permission of the feedback attachments and the intruder selfie. */
public final class PermissionHelper {
    /** Request code of the feedback screen's camera request (answered in its onRequestPermissionsResult). */
    public static final int REQUEST_FEEDBACK_CAMERA = 10;

    private static volatile PermissionHelper instance;

    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    public boolean hasCameraPermission(Context context) {
        return hasPermission(context);
    }

    public void requestCameraPermission(Activity activity) {
        requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_FEEDBACK_CAMERA);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Whether the camera permission, which the intruder selfie needs, is granted. */
    public static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the camera permission of the intruder selfie. */
    public static void requestPermission(Activity activity) {
        requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, IntruderMainActivity.REQUEST_CAMERA);
    }

    /**
     * Called once a permission's settings screen has opened from the guide page: reports it on
     * PermissionGuide's result events and, when markApplied, records that the protect or auto-start
     * permission was applied for.
     */
    public void startPermissionWatch(Activity activity, applock.lockapps.fingerprint.password.locker.bean.PermissionIntent permission, boolean markApplied) {
        PermissionGuide.getInstance().resultEvents.postValue(1);
        if (!markApplied) {
            return;
        }
        String key = permission.permissionType == 1 ? "has_apply_protect_permission"
                : permission.permissionType == 2 ? "has_apply_auto_permission" : null;
        if (key == null) {
            return;
        }
        try {
            android.content.SharedPreferences.Editor editor = ActivityRef.get().getPreferences(activity).edit();
            editor.putBoolean(key, true);
            editor.commit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
