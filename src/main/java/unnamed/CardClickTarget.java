package unnamed;

/** The fragment showing a card carousel and the callbacks its card clicks are reported to. */
public final class CardClickTarget {
    /** The CardFragment the cards are shown in. */
    public final Object fragment;
    /** The CallbackHolder told of clicks, null when no one listens. */
    public Object callbacks;

    public CardClickTarget(Object fragment) {
        this.fragment = fragment;
    }
}
