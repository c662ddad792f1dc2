package upgrade;

import android.app.Activity;
import android.content.DialogInterface;

import applock.lockapps.fingerprint.password.locker.dialog.UpdateVersionDialog;

import config.UpgradeConfig;
import flow.UpgradeFlow;
import manager.UpgradeInfo;
import unnamed.BaseActivity;
import unnamed.UpgradeManager;

/**
 * Hears the steps of an in-app update offer: the check's end, the offer of the flexible flow, the
 * download, a failure, a skip, and the update dialog being shown and closed. The hooks do nothing
 * unless overridden; the dialog hooks keep {@link #dialogShowing} up to date.
 */
public abstract class UpgradeCallback {
    public final UpgradeManager manager = new UpgradeManager();
    public final UpgradeInfo info = new UpgradeInfo();
    public final UpgradeFlow flow = new UpgradeFlow(manager);
    /** The screen the offer is made on; null while none is attached. */
    public Activity host;
    public boolean dialogShowing;

    public UpgradeInfo getInfo() {
        return info;
    }

    public UpgradeFlow getFlow() {
        return flow;
    }

    public void onCheckFinished(boolean hasUpdate) {
    }

    public void onUpdateAvailable(UpgradeFlow flow) {
    }

    public void onDownloading() {
    }

    public void onUpdateFailed() {
    }

    public void onUpdateSkipped() {
    }

    public void onDialogShown(BaseActivity activity) {
        dialogShowing = true;
    }

    public void onDialogDismissed(BaseActivity activity, boolean confirmed) {
        dialogShowing = false;
    }

    /** Shows the update dialog of the remote config on the screen, with its button and close listeners. */
    public void showUpgradeDialog(BaseActivity activity, UpgradeConfig config, UpdateVersionDialog.Listener buttons,
                                  DialogInterface.OnDismissListener dismissListener) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        UpdateVersionDialog dialog = new UpdateVersionDialog(activity, config.versionName, config.title, config.message,
                config.marketUrl, config.updateMode);
        dialog.listener = buttons;
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
        onDialogShown(activity);
    }
}
