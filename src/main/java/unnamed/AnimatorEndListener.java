package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The steps of the lock screen's opening animation, on a CheckFragment or a LockScreenView; kind
 * tells which animation ended.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Object target;
    public final byte kind;
    private boolean cancelled;

    public AnimatorEndListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (target instanceof CheckFragment) {
            CheckFragment fragment = (CheckFragment) target;
            switch (kind) {
                case 0:
                    // The logo dimmed while the lock counts down: the input stays disabled.
                    fragment.setControlsEnabled(true);
                    return;
                case 1:
                    // The logo faded in: it now moves to its corner.
                    if (!cancelled) {
                        fragment.startLogoMoveAnimation();
                    }
                    return;
                default:
                    // The logo reached its corner: the small logo takes its place and the
                    // unlock starts.
                    DisplayHelper.getInstance().setViewsAlpha(0.0f, fragment.lockIcon);
                    DisplayHelper.getInstance().setViewsVisible(true, fragment.smallLogoView, fragment.appNameView,
                            fragment.smallCloseIcon);
                    fragment.startAuth();
                    return;
            }
        }
        LockScreenView view = (LockScreenView) target;
        switch (kind) {
            case 0:
                DisplayHelper.getInstance().setViewsAlpha(0.0f, view.lockIcon);
                DisplayHelper.getInstance().setViewsVisible(true, new View[]{view.smallLogo, view.smallAppName,
                        view.smallCloseIcon});
                view.launchFingerprintUnlock();
                return;
            case 1:
                view.setDimmed(true);
                return;
            default:
                if (!cancelled) {
                    view.startExitAnimation();
                }
        }
    }
}
