package unnamed;

/**
 * What a renderer or installer calls back into: the target that handles the events, an argument
 * kept for it, and an optional result callback. kind tells which caller made it.
 */
public final class CallbackHolder {
    public final Object target;
    public final byte kind;
    public Object argument;
    public Object callback;

    public CallbackHolder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** A click on card of a carousel (at url when given, with the click kind and type): its click statistics are sent. */
    public void reportClick(Card card, String url, int kind, int clickType, android.content.Context context) {
        Preconditions4.sendEvent(card.stats, "click", clickType, context);
    }
}
