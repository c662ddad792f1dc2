package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.dialog.LockUninstallPreventDialog;

import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.ThreadUtils;

/**
 * The choice made in the uninstall-protection sheet of the home list. Turning the protection on
 * needs a way to recover the password: with one, confirming locks the row; without one, setting
 * up locks the row and then opens the security questions.
 */
public final class LockUninstallPreventCallback implements LockUninstallPreventDialog.Listener {
    public final HomeActivity activity;
    public final AppItem item;
    public final LockUninstallPreventDialog dialog;

    public LockUninstallPreventCallback(HomeActivity activity, AppItem item, LockUninstallPreventDialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    private boolean hasRecovery() {
        return AppLockManager.getSecurityQuestion(activity) != null
                || !TextUtils.isEmpty(AppLockManager.getSecurityEmail(activity));
    }

    private void lockItem() {
        item.pinned = true;
        activity.updateLockItem(item, true, false);
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfirmClicked() {
        if (hasRecovery()) {
            lockItem();
        }
        dialog.dismiss();
    }

    @Override
    public void onSetupClicked() {
        if (!hasRecovery()) {
            lockItem();
            ThreadUtils.postDelayed(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Intent intent = new Intent(activity, SecurityQuestionsActivity.class);
                    intent.putExtra(SecurityQuestionsActivity.EXTRA_MODE, 1);
                    activity.startActivity(intent);
                }
            }, 500L);
        }
        dialog.dismiss();
    }
}
