/*
 * Handles results from ApplyPermissionDialog for HomeActivity: closing shows the security prompt
 * and then any pending dialog, and confirming reruns the resume check once the overlay permission
 * flow reports complete.
 */
package applock.lockapps.fingerprint.password.locker.activity

import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog

class ApplyPermissionCallback(
    private val activity: HomeActivity
) : ApplyPermissionDialog.ResultListener {

    override fun onClosed() {
        activity.showSecurityPrompt()
        activity.showPendingDialog()
    }

    override fun onConfirmed() {
        // A missing overlayPermissionDialog counts as not complete, so nothing runs.
        if (activity.overlayPermissionDialog?.isFlowComplete() == true) {
            activity.onResumeCheck()
        }
    }
}
