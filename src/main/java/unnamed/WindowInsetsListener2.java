/*
 * Emulates insets animations for one view below API 30. On each new insets it compares the last
 * seen insets with the new ones for the types 1 through 256. If any changed, it builds a helper
 * and calls onPrepare; then, on a later run of the view's queue, it dispatches onStart through the
 * view tree and runs a 160 ms ValueAnimator that reports interpolated insets through onProgress
 * and finishes with onEnd. The view applies the real new insets at once, whatever the animation
 * does.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.graphics.Insets;

import java.util.Collections;

/**
 * Below API 30 the platform does not animate window insets: when the insets of the view change,
 * this runs the animation itself and reports it to the callback, then lets the view apply the
 * new insets.
 */
public final class WindowInsetsListener2 implements View.OnApplyWindowInsetsListener {
    private static final Interpolator HIDE_INTERPOLATOR = new DecelerateInterpolator();
    private static final long DURATION_MILLIS = 160L;

    public final View view;
    public final AnimationCallback callback;
    /**
     * The insets seen last, seeded from the view at construction. They become the start of the
     * next animation.
     */
    private InsetsCompat lastInsets;

    public WindowInsetsListener2(View view, AnimationCallback callback) {
        this.view = view;
        this.callback = callback;
        this.lastInsets = ViewInsetsSource.fromView(view);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        final InsetsCompat target = InsetsCompat.toWindowInsetsForView(insets, v);
        final InsetsCompat start = lastInsets;
        // Saved before the early returns, so a view not yet laid out, or a first call with no
        // start, still sets the baseline for the next change.
        lastInsets = target;
        if (!v.isLaidOut() || start == null) {
            return v.onApplyWindowInsets(insets);
        }
        int changedTypes = 0;
        // Checks each single-bit type 1, 2, 4 and so on up to 256. For example, if only types 8
        // and 1 differ, changedTypes is 9.
        for (int type = 1; type <= 256; type <<= 1) {
            if (!target.impl.getInsets(type).equals(start.impl.getInsets(type))) {
                changedTypes |= type;
            }
        }
        if (changedTypes == 0) {
            return v.onApplyWindowInsets(insets);
        }
        // A taller bottom inset of type 8 picks the default curve of WindowInsetsAnimationBase;
        // any other change uses the decelerating one.
        boolean imeShows = target.impl.getInsets(8).bottom > start.impl.getInsets(8).bottom;
        final WindowInsetsAnimationHelper animation = new WindowInsetsAnimationHelper(changedTypes,
                imeShows ? WindowInsetsAnimationBase.defaultInterpolator : HIDE_INTERPOLATOR, DURATION_MILLIS);
        animation.impl.setFraction(0.0f);
        final Insets from = start.impl.getInsets();
        final Insets to = target.impl.getInsets();
        // The bounds take the smaller and the larger value of each side of the start and end
        // insets. For example, bottoms of 300 and 0 give bottom bounds of 0 and 300.
        final Insets[] bounds = {Insets.min(from, to), Insets.max(from, to)};
        callback.onPrepare(animation);
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(DURATION_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                animation.impl.setFraction(a.getAnimatedFraction());
                float f = animation.impl.getInterpolatedFraction();
                // Each side moves linearly by the interpolated fraction. A bottom going from 0 to
                // 300 at f = 0.5 gives 150, with the result truncated toward zero.
                InsetsCompat frame = target.inset(
                        (int) (from.left + (to.left - from.left) * f), (int) (from.top + (to.top - from.top) * f),
                        (int) (from.right + (to.right - from.right) * f), (int) (from.bottom + (to.bottom - from.bottom) * f));
                callback.onProgress(frame, Collections.singletonList(animation));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                animation.impl.setFraction(1.0f);
                callback.onEnd(animation);
            }
        });
        // Deferred until after this dispatch returns, so onStart and the first progress come after
        // the view has applied the new insets below.
        v.post(new Runnable() {
            @Override
            public void run() {
                WindowInsetsAnimationBase.prepare(view, animation, bounds);
                animator.start();
            }
        });
        return v.onApplyWindowInsets(insets);
    }
}
