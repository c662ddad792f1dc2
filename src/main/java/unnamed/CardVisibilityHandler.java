package unnamed;

import android.content.Context;

/** Passes the numbers of the cards a card list shows on to its receiver. */
public final class CardVisibilityHandler implements VisibleCardsListener {
    /** Hears the 1-based numbers of the cards shown, first to last. */
    public interface Receiver {
        void onCardsVisible(int[] cardNumbers, Context context);
    }

    public final Receiver receiver;

    public CardVisibilityHandler(Receiver receiver) {
        this.receiver = receiver;
    }
}
