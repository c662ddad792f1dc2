/*
 * Clears the overlay-checked, back-pressed and ads-loaded flags of HomeActivity each time the
 * dialog it is attached to is dismissed, so the next check starts from false.
 */
package applock.lockapps.fingerprint.password.locker.activity

import android.content.DialogInterface

class DismissResetListener(
    private val activity: HomeActivity
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        activity.isOverlayChecked = false
        activity.isBackPressed = false
        activity.adsLoaded = false
    }
}
