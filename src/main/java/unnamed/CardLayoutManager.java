/*
 * Lays out children with side margins chosen by view type and, after every layout pass, reports
 * which cards are visible. The report goes from callback.target (cast to CardRecyclerView) to its
 * visibleCardsListener (cast to CardVisibilityHandler), then to that handler's receiver. The owner
 * must set cardMargin and callback; while callback is null nothing is reported.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

/** {@link LinearLayoutManager} that applies card margins and reports the visible cards after layout. */
public final class CardLayoutManager extends LinearLayoutManager {
    /**
     * Margin written into child layout params before measuring; it stays 0 until the owner sets
     * it.
     */
    public int cardMargin;
    public ActionAdapter callback;

    public CardLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public final void onLayoutCompleted(androidx.recyclerview.widget.RecyclerView.State state) {
        super.onLayoutCompleted(state);
        ActionAdapter callback = this.callback;
        if (callback != null) {
            // A target that is not a CardRecyclerView, or a listener that is not a
            // CardVisibilityHandler, throws ClassCastException here.
            CardRecyclerView cardView = (CardRecyclerView) callback.target;
            VisibleCardsListener listener = cardView.visibleCardsListener;
            if (listener != null) {
                int[] visibleCardNumbers = cardView.getVisibleCardNumbers();
                Context context = cardView.getContext();
                ((CardVisibilityHandler) listener).receiver.onCardsVisible(visibleCardNumbers, context);
            }
        }
    }

    @Override
    public final void measureChildWithMargins(View child, int usedWidth, int usedHeight) {
        ViewGroup.MarginLayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) child.getLayoutParams();
        int width = this.getWidth();
        int height = this.getHeight();
        // While the manager has no size yet, children are neither given margins nor measured.
        if (height > 0 && width > 0) {
            // Type 1 gets only a right margin and type 2 only a left margin; the other side keeps
            // whatever value the params already held.
            if (getItemViewType(child) == 1) {
                params.rightMargin = this.cardMargin;
            } else if (getItemViewType(child) == 2) {
                params.leftMargin = this.cardMargin;
            } else {
                params.leftMargin = this.cardMargin;
                params.rightMargin = this.cardMargin;
            }

            super.measureChildWithMargins(child, usedWidth, usedHeight);
        }
    }
}
