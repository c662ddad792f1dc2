package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator of the notification lock lists: a removed row slides out sideways, to the left
 * for kind 0 (right-to-left layouts) and to the right for kind 1.
 */
public final class CustomItemAnimator extends DefaultItemAnimator {
    public final byte kind;

    public CustomItemAnimator(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        float distance = kind == 0 ? -view.getWidth() : view.getWidth();
        dispatchRemoveStarting(holder);
        view.animate().translationX(distance).alpha(0f).setDuration(getRemoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null);
                        view.setTranslationX(0f);
                        view.setAlpha(1f);
                        dispatchRemoveFinished(holder);
                    }
                }).start();
        return false;
    }
}
