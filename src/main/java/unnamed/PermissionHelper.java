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
}
