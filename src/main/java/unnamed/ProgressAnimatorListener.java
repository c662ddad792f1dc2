/*
 * Feeds a ValueAnimator's current Integer into one of the two progress views of the
 * ApplyPermissionDialog held by owner. Kind 0 drives getPermissionProgressOne and any other kind
 * drives getPermissionProgressTwo. The animator must produce Integer values, such as from
 * ValueAnimator.ofInt, and owner.dialog must be an ApplyPermissionDialog, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final DialogHolder owner;

    public ProgressAnimatorListener(DialogHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte kind = this.kind;
        DialogHolder owner = this.owner;
        switch (kind) {
            case 0:
                ApplyPermissionDialog applyPermissionDialog = (ApplyPermissionDialog) owner.dialog;
                applyPermissionDialog.getPermissionProgressOne().setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            default:
                ApplyPermissionDialog applyPermissionDialog2 = (ApplyPermissionDialog) owner.dialog;
                applyPermissionDialog2.getPermissionProgressTwo().setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
        }
    }
}
