/*
 * Passes ValueAnimator frame updates to one of several targets, selected by a type byte. The
 * untyped target is cast in each branch, so the byte and the target object must match or a
 * ClassCastException follows. Types 0, 1, 2, 4 and 5 ignore the update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.StarCheckView;

import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity;

import com.zennolix.common.view.RippleView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.Objects;

import phonecleaner.cleaner.framework.widget.ExpandableLayout;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte type;
    public final Object target;

    public AnimationUpdateListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            // Expects an animator producing Float values, which are used directly as the layout's
            // expansion.
            case 3:
                ((ExpandableLayout) target).setExpansion((Float) valueAnimator.getAnimatedValue());
                return;
            case 4:
                return;
            case 5:
                return;
            // The view is held through a WeakReference, so a running animation does not keep it
            // reachable; once it has been collected, updates are skipped.
            case 6:
                View rippleView = (RippleView) ((WeakReference) target).get();
                if (rippleView != null) {
                rippleView.postInvalidate();
                return;
                }
                return;
            // Expects Integer values; each frame sets the progress bar and shows the same number
            // as text, for example 42 shows "42".
            case 7:
                SecurityPermissionActivity securityPermissionActivity = (SecurityPermissionActivity) target;
                securityPermissionActivity.progressBar.setProgress((Integer) valueAnimator.getAnimatedValue());
                securityPermissionActivity.progressText.setText("" + ((Integer)valueAnimator.getAnimatedValue()).intValue());
                return;
            case 8:
                ((StarCheckView) target).invalidate();
                return;
            // Any type above 8 scrolls the TabLayout horizontally to the animated Integer x
            // position.
            default:
                ((TabLayout) target).scrollTo((Integer) valueAnimator.getAnimatedValue(), 0);
                return;
        }
    }
}
