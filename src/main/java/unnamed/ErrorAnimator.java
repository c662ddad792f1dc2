/*
 * Plays a short sideways shake on a view; play only calls shake.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Shakes a view sideways to show that an input was wrong.
 */
public final class ErrorAnimator {

    private ErrorAnimator() {
    }

    public static void shake(View view) {
        if (view == null) {
            return;
        }
        // The swing is ten density-independent pixels. At a density of 3 it moves 30 pixels each
        // way, then 15, and returns to rest over 400 ms.
        float distance = 10f * view.getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
                0f, distance, -distance, distance, -distance, distance / 2f, -distance / 2f, 0f);
        animator.setDuration(400L);
        animator.start();
    }

    public static void play(View view) {
        shake(view);
    }
}
