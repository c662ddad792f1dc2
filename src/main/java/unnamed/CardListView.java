package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The horizontal list of a card carousel: its cards and the handler told of clicks on them. */
public final class CardListView extends RecyclerView {
    private final LinearLayoutManager cardLayoutManager;
    public CardClickHandler cardClickHandler;
    public ArrayList cards;

    public CardListView(Context context) {
        super(context);
        cardLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(cardLayoutManager);
    }

    public LinearLayoutManager getCardLayoutManager() {
        return cardLayoutManager;
    }
}
