package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Window;

/**
 * Hides the navigation bar of the vault's delete dialog once it is shown, for upgrade users whose
 * config does not ask for the bar (the rule of {@link ShowListener}). mode 0: target is the
 * FolderDialog that holds the dialog.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final byte mode;
    public final Object target;

    public DialogShowListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        FolderDialog owner = (FolderDialog) target;
        Activity activity = owner.getActivity();
        if (activity == null) {
            return;
        }
        if (AppLockManager.isUpgradeUser(activity) && !ConfigUtils.shouldShowNavBar(activity)) {
            Window window = owner.unusedTask.getWindow();
            DisplayHelper.setWindowNavigationBarVisible(window, false);
        }
    }
}
