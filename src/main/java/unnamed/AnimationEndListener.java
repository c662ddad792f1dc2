/*
 * Picks the toast view of the lock screen that owns this listener, chosen by kind, and hides it
 * with GONE when the animation ends; start and repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;

/**
 * Hides a lock screen's toast once its fade-out animation ends: kind 1 for LockAppActivity,
 * 2 for LockScreenView, 3 for CheckFragment.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final Object owner;
    public final byte kind;

    public AnimationEndListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View toast = null;
        // The owner is cast to the class that kind names, so a kind that does not match its owner
        // throws ClassCastException.
        switch (kind) {
            case 1:
                toast = ((LockAppActivity) owner).toastView;
                break;
            case 2:
                toast = ((LockScreenView) owner).toastView;
                break;
            case 3:
                toast = ((CheckFragment) owner).toastView;
                break;
            // Any other kind leaves toast null, so nothing is hidden.
            default:
                break;
        }
        if (toast != null) {
            toast.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
