package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * After the lock animation of a row has played, the animation is hidden and the still lock icon
 * shown again.
 */
public final class LockIconAnimatorListener extends AnimatorListenerAdapter {
    public final LottieAnimationView animationView;
    public final ImageView lockIcon;

    public LockIconAnimatorListener(LottieAnimationView animationView, ImageView lockIcon) {
        this.animationView = animationView;
        this.lockIcon = lockIcon;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animationView.removeAllAnimatorListeners();
        animationView.setVisibility(View.GONE);
        lockIcon.setVisibility(View.VISIBLE);
    }
}
