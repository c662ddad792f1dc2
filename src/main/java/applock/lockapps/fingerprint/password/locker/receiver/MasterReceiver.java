package applock.lockapps.fingerprint.password.locker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.LockNewAppView;
import unnamed.LockPrefs;

/**
 * Hears apps being installed and removed (package broadcasts). A newly installed app with a
 * launcher entry is offered for locking (LockNewAppView) when the app lock is set up and on and
 * "lock new apps" is on; a removed app leaves the lock list.
 */
public class MasterReceiver extends BroadcastReceiver {
    /** A MasterReceiver was created in this process, so package changes are heard. */
    public static boolean enabled;

    private static LockNewAppView newAppView;

    public MasterReceiver() {
        enabled = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        Uri data = intent.getData();
        String packageName = data != null ? data.getSchemeSpecificPart() : null;
        if (TextUtils.isEmpty(packageName) || TextUtils.equals(packageName, context.getPackageName())) {
            return;
        }
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        String action = intent.getAction();
        if (Intent.ACTION_PACKAGE_ADDED.equals(action) && !replacing) {
            onAppInstalled(context, packageName);
        } else if ((Intent.ACTION_PACKAGE_REMOVED.equals(action) || Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(action))
                && !replacing) {
            AppLockManager manager = AppLockManager.getInstance(context);
            manager.saveAppAsync(context, new AppItem(packageName), false);
            manager.pendingAdds.remove(new AppItem(packageName));
        }
    }

    private void onAppInstalled(Context context, String packageName) {
        AppLockManager manager = AppLockManager.getInstance(context);
        if (!LockPrefs.getInstance().readBoolean(context, "has_set_pwd", false)
                || !manager.isLockEnabled() || !manager.isLockNewAppEnabled()) {
            return;
        }
        if (context.getPackageManager().getLaunchIntentForPackage(packageName) == null) {
            return;
        }
        AppItem item = AppLockManager.loadAppItem(context, packageName);
        if (item == null) {
            return;
        }
        item.pinned = true;
        ArrayList pending = manager.pendingAdds;
        if (!pending.contains(item)) {
            pending.add(item);
        }
        Context appContext = context.getApplicationContext();
        if (newAppView == null) {
            newAppView = new LockNewAppView(appContext, null);
        }
        newAppView.setApps(new ArrayList(pending));
    }
}
