/*
 * Finishes a RecyclerView item animation for one ViewHolder together with the n92 object passed
 * in, with kind choosing which collection the holder leaves. On cancel it only resets the item
 * view; on end it resets the view, calls c with the holder, removes the holder from o for kind 0
 * or from q for any other kind, then calls n.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAnimatorListener extends y30 {
    public final byte kind;
    public final n92 animator;
    public final RecyclerView.ViewHolder holder;

    public ItemAnimatorListener(n92 animator, RecyclerView.ViewHolder holder, byte kind) {
        super();
        this.kind = kind;
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        byte status = this.kind;
        RecyclerView.ViewHolder item = this.holder;
        // getClass() here is a null check: a null animation throws before anything is reset.
        animation.getClass();
        switch (status) {
            // Both branches are identical; an Android animator that is cancelled also delivers
            // onAnimationEnd, where the holder is removed.
            case 0:
                View view = item.itemView;
                view.getClass();
                CoroutineUtils.resetAnimatedView(view);
                return;
            default:
                View view2 = item.itemView;
                view2.getClass();
                CoroutineUtils.resetAnimatedView(view2);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte status = this.kind;
        n92 adapter = this.animator;
        RecyclerView.ViewHolder item = this.holder;
        animation.getClass();
        switch (status) {
            case 0:
                View currentView = item.itemView;
                currentView.getClass();
                CoroutineUtils.resetAnimatedView(currentView);
                // The view is reset and c called before the holder leaves o, and n is called only
                // after the removal.
                adapter.c(item);
                adapter.o.remove(item);
                adapter.n();
                return;
            default:
                View view = item.itemView;
                view.getClass();
                CoroutineUtils.resetAnimatedView(view);
                adapter.c(item);
                adapter.q.remove(item);
                adapter.n();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        byte status = this.kind;
        animation.getClass();
    }
}
