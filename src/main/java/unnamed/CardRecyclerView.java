package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A horizontal list of cards that snaps to a card. A click on a card that is only partly shown
 * scrolls it into view; a click on a fully shown card goes to the click callback. After each
 * layout the layout manager reports which cards are visible.
 */
public class CardRecyclerView extends RecyclerView {
    public boolean isScrolling;
    public boolean snapDisabled;
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();
    public CardClickCallback clickCallback;
    public ArrayList cardItems;
    public VisibleCardsListener visibleCardsListener;

    public CardRecyclerView(Context context) {
        this(context, null);
    }

    public CardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CardLayoutManager layoutManager = new CardLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.callback = new ActionAdapter(this, (byte) 0);
        setLayoutManager(layoutManager);
        this.snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                CardRecyclerView.this.isScrolling = newState != SCROLL_STATE_IDLE;
            }
        });
    }

    public CardLayoutManager getCardLayoutManager() {
        return (CardLayoutManager) getLayoutManager();
    }

    /** The 1-based numbers of the cards shown now, first to last; empty when none is shown. */
    public int[] getVisibleCardNumbers() {
        CardLayoutManager layoutManager = getCardLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (first == NO_POSITION || last == NO_POSITION || last < first) {
            return new int[0];
        }
        int[] numbers = new int[last - first + 1];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = first + i + 1;
        }
        return numbers;
    }
}
