package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item animator whose removed items slide out sideways while they fade: toward the right for a
 * left-to-right layout (direction 0), toward the left for a right-to-left one (direction 1).
 */
public final class DirectionalItemAnimator extends ChangeAnimator {
    public final byte direction;

    public DirectionalItemAnimator(byte direction) {
        this.direction = direction;
    }

    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        ViewPropertyAnimator animation = view.animate();
        removeAnimations.add(holder);
        float distance = direction == 1 ? -view.getWidth() : view.getWidth();
        animation.setDuration(getRemoveDuration()).translationX(distance).alpha(0.0F)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        animation.setListener(null);
                        view.setAlpha(1.0F);
                        view.setTranslationX(0.0F);
                        dispatchFinished(holder);
                        removeAnimations.remove(holder);
                        dispatchFinishedWhenDone();
                    }
                }).start();
    }
}
