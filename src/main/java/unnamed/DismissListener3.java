/*
 * One dialog dismiss listener shared by several screens, where the kind byte picks what the target
 * object is and what happens when the dialog closes. Depending on kind it clears a static flag for
 * a rate reminder, forwards to a delete dialog's callback, hands the dialog back to its host,
 * re-syncs the fingerprint switch and face ID row after fingerprint unlock may have been enabled,
 * or hides the soft keyboard for an edit text. The target must have the type its kind expects, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.zennolix.common.view.CusEditText;

public final class DismissListener3 implements DialogInterface.OnDismissListener {
    public final byte kind;
    public final Object target;

    public DismissListener3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                RateReminder rateReminder = (RateReminder) this.target;
                // The static flag is cleared only when the check on the reminder's timestamp
                // returns false.
                if (!zy6.V(rateReminder.timestamp)) {
                    zy6.m = false;
                }
                return;
            case 1:
                DismissCallback dismissCallback = ((RecycleDeleteDialog) this.target).dismissCallback;
                // With no callback set, the dismissal does nothing.
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                    return;
                }
                return;
            case 2:
                DialogHost dialogHost = (DialogHost) this.target;
                Dialog dialog = dialogHost.dialog;
                // The host is told only while it still holds a dialog, and it receives its own
                // stored dialog, not the one passed to this listener.
                if (dialog != null) {
                    dialogHost.onDismiss(dialog);
                    return;
                }
                return;
            case 3:
                FeatureSearchView searchView = (FeatureSearchView) this.target;
                try {
                    // Acts only while the view has an activity and is shown and fingerprint unlock
                    // is enabled; in every other case the switch is left unchanged.
                    if (searchView.activity != null && searchView.isShown() && AppLockManager.getInstance(LockApplication.instance).isFingerprintEnabled()) {
                        searchView.fingerprintSwitch.setChecked(true);
                        if (FaceIdHelper.getInstance().isSupportedDevice()) {
                            // Visibility 0 is View.VISIBLE, so the face ID row appears only on
                            // devices the helper supports.
                            searchView.rootView.findViewById(R.id.enable_face_id_layout).setVisibility(0);
                        }
                        // getClass throws if the manager instance is null; the tip flag itself is
                        // set through a static method.
                        AppLockManager.getInstance(LockApplication.instance).getClass();
                        AppLockManager.setNoFingerprintTipShown(LockApplication.instance);
                        // Shows the same toast resource that kind 4 shows.
                        AppUtils.showToastById(2131886621, searchView.activity);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Any failure is printed and swallowed, so the dismissal still completes.
                    e.printStackTrace();
                    return;
                }
            case 4:
                PasswordSettingsActivity passwordSettingsActivity = (PasswordSettingsActivity) this.target;
                if (AppLockManager.getInstance(passwordSettingsActivity).isFingerprintEnabled()) {
                    passwordSettingsActivity.fingerprintSwitch.setChecked(true);
                    // Visibility 8 is View.GONE, hiding the fingerprint tip once fingerprint
                    // unlock is on.
                    passwordSettingsActivity.fingerprintTips.setVisibility(8);
                    if (FaceIdHelper.getInstance().isSupportedDevice()) {
                        passwordSettingsActivity.findViewById(R.id.enable_face_id_layout).setVisibility(0);
                    }
                    AppLockManager.getInstance(passwordSettingsActivity).getClass();
                    AppLockManager.setNoFingerprintTipShown(passwordSettingsActivity);
                    AppUtils.showToastById(2131886621, passwordSettingsActivity);
                    return;
                }
                return;
            default:
                // Any kind value other than 0 to 4 lands here.
                CusEditText cusEditText = (CusEditText) this.target;
                try {
                    ((InputMethodManager) cusEditText.getContext().getSystemService("input_method")).hideSoftInputFromWindow(cusEditText.getWindowToken(), 0);
                } catch (Exception e) {
                    // Failures while hiding the keyboard are ignored.
                    break;
                }
                break;
        }
    }
}
