package permission;

import android.app.Activity;

import unnamed.AppLockManager;
import unnamed.BaseActivity;
import unnamed.PermissionGuide;

/** Opens the system page of a permission the app asks for: 1 = usage access, 2 = display over other apps. */
public final class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    private PermissionManager() {
    }

    /** Opens the page of the given permission; afterRequest, when given, runs once the page was asked for. */
    public void request(Activity activity, int type, Runnable afterRequest) {
        AppLockManager.beforeExternalLaunch(activity);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).sentToSettings = true;
        }
        if (type == 1) {
            PermissionGuide.getInstance().requestUsageAccess(activity);
        } else if (type == 2) {
            PermissionGuide.getInstance().requestOverlayPermission(activity);
        }
        if (afterRequest != null) {
            afterRequest.run();
        }
    }
}
