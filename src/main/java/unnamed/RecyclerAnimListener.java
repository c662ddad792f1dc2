package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ends the change animation of one side of a changed item: kind 0 the old holder fading out, kind 1
 * the new holder fading in. The end puts the view back in place, finishes the holder, drops it from
 * the running changes and ends the whole run when nothing else is animating.
 */
public final class RecyclerAnimListener extends AnimatorListenerAdapter {
    public final ChangeAnimator animator;
    public final ChangeInfo2 change;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final byte kind;

    public RecyclerAnimListener(ChangeAnimator animator, ChangeInfo2 change, ViewPropertyAnimator animation, View view,
            byte kind) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator a) {
        animator.dispatchChangeStarting(kind == 0 ? change.oldHolder : change.newHolder, kind == 0);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        RecyclerView.ViewHolder holder = kind == 0 ? change.oldHolder : change.newHolder;
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        animator.dispatchChangeFinished(holder, kind == 0);
        animator.changeAnimations.remove(holder);
        animator.dispatchFinishedWhenDone();
    }
}
