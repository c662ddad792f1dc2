package unnamed;

/** Posted on the event bus when the purchase state changed; showTip asks the screen to show its tip. */
public final class PurchaseStateEvent {
    public boolean showTip;
}
