/*
 * Supplies a MessageDialog.Callback whose cancel, positive and dismiss handlers all do nothing.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import basedialog.MessageDialog;

public final class DismissListener implements MessageDialog.Callback {
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onPositive() {
    }

    @Override
    public final void onDismiss() {
    }
}
