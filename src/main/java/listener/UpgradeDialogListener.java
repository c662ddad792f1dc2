package listener;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.dialog.UpdateVersionDialog;

import unnamed.LockPrefs;

/**
 * The buttons of the home screen's update dialog. Each answer counts as one showing of the offer;
 * "later" puts the next offer off until the next update check.
 */
public final class UpgradeDialogListener implements UpdateVersionDialog.Listener {
    public final HomeActivity activity;

    public UpgradeDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateClicked(UpdateVersionDialog dialog) {
        LockPrefs.getInstance().addUpgradeTimes(activity);
    }

    @Override
    public void onLaterClicked(UpdateVersionDialog dialog) {
        LockPrefs prefs = LockPrefs.getInstance();
        prefs.addUpgradeTimes(activity);
        prefs.writeInt(prefs.readInt(0, activity, "count_check_upgrade") + 1, activity, "count_next_show_upgrade");
    }
}
