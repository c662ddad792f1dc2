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
                float newFloat = (Float) valueAnimator.getAnimatedValue();
                SheetShapeDrawable shapeDrawable = ((BottomSheetBehavior) target).h;
                if (shapeDrawable != null) {
                    SheetShapeState shapeAppearance = shapeDrawable.state;
                    if (shapeAppearance.interpolation != newFloat) {
                        shapeAppearance.interpolation = newFloat;
                        shapeDrawable.dirty = true;
                        shapeDrawable.invalidateSelf();
                    }
                    return;
                }
                return;
            case 1:
                ((CollapsingToolbarLayout) target).setScrimAlpha((Integer) valueAnimator.getAnimatedValue());
                return;
            case 2:
                Objects.toString(valueAnimator.getAnimatedValue());
                IntValueListener function1 = (IntValueListener) target;
                Object animationUpdateValue = valueAnimator.getAnimatedValue();
                animationUpdateValue.getClass();
                function1.invoke((Integer) animationUpdateValue);
                return;
            case 3:
                ((ExpandableLayout) target).setExpansion((Float) valueAnimator.getAnimatedValue());
                return;
            case 4:
                int compareValue = (int) (((Float) valueAnimator.getAnimatedValue()) * 255.0F);
                FadeHost target2 = (FadeHost) target;
                target2.primary.setAlpha(compareValue);
                target2.secondary.setAlpha(compareValue);
                target2.hostView.invalidate();
                return;
            case 5:
                LottieDrawableHost lottieDrawable = (LottieDrawableHost)target;
                OverlayLayer overlay = lottieDrawable.overlay;
                if (overlay != null) {
                    overlay.update(lottieDrawable.animator.currentValue());
                    return;
                }
                return;
            case 6:
                View rippleView = (RippleView) ((WeakReference) target).get();
                if (rippleView != null) {
                rippleView.postInvalidate();
                return;
                }
                return;
            case 7:
                SecurityPermissionActivity securityPermissionActivity = (SecurityPermissionActivity) target;
                securityPermissionActivity.progressBar.setProgress((Integer) valueAnimator.getAnimatedValue());
                securityPermissionActivity.progressText.setText("" + ((Integer)valueAnimator.getAnimatedValue()).intValue());
                return;
            case 8:
                ((StarCheckView) target).invalidate();
                return;
            default:
                ((TabLayout) target).scrollTo((Integer) valueAnimator.getAnimatedValue(), 0);
                return;
        }
    }
}
