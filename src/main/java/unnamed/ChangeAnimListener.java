package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ends the move animation of one item: a cancel puts the view back where it moved from, the end finishes the
 * holder, drops it from the running moves and ends the whole run when nothing else is animating.
 */
public final class ChangeAnimListener extends AnimatorListenerAdapter {
    public final ChangeAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animation;

    public ChangeAnimListener(ChangeAnimator animator, RecyclerView.ViewHolder holder, int deltaX, View view,
            int deltaY, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator a) {
        if (deltaX != 0) {
            view.setTranslationX(0.0F);
        }
        if (deltaY != 0) {
            view.setTranslationY(0.0F);
        }
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        animator.dispatchFinished(holder);
        animator.moveAnimations.remove(holder);
        animator.dispatchFinishedWhenDone();
    }
}
