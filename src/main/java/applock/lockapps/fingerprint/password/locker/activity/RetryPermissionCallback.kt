/*
 * Handles ApplyPermissionDialog results for a retry: confirming reruns the resume check once the
 * overlay permission flow reports complete, and closing does nothing.
 */
package applock.lockapps.fingerprint.password.locker.activity

import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog

class RetryPermissionCallback(
    private val activity: HomeActivity
) : ApplyPermissionDialog.ResultListener {

    override fun onConfirmed() {
        if (activity.overlayPermissionDialog?.isFlowComplete() == true) {
            activity.onResumeCheck()
        }
    }

    /**
     * Closing the dialog here leaves the activity's state unchanged.
     */
    override fun onClosed() {
        // nothing
    }
}
