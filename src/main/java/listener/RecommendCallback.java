package listener;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import f.PermissionChecker;

import java.util.ArrayList;

import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.AppUtils;

/**
 * The recommended apps were confirmed on the home screen. With the lock permissions granted they
 * are locked at once; otherwise the permission flow starts and the home screen locks them when it
 * comes back with the permissions (it reads the dialog's choice then).
 */
public final class RecommendCallback implements Runnable {
    public HomeActivity activity;

    @Override
    public final void run() {
        HomeActivity home = activity;
        if (home == null || home.isFinishing() || home.isDestroyed() || home.recommendDialog == null) {
            return;
        }
        if (!PermissionChecker.getInstance().isGranted(home)) {
            home.scheduleRefresh(true);
            return;
        }
        ArrayList<AppItem> items = new ArrayList<>(home.recommendDialog.selectedItems);
        home.recommendDialog = null;
        if (items.isEmpty()) {
            return;
        }
        for (AppItem item : items) {
            item.pinned = true;
        }
        AppLockManager.getInstance(home).saveAppListAsync(home, items, true);
        home.refreshAppList();
        home.viewPager.setCurrentItem(1);
        AppUtils.showToastById(R.string.locked, home);
    }
}
