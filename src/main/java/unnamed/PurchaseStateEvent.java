package unnamed;

/**
 * Posted on the event bus when the purchase state changed; showTip asks the screen to show its tip,
 * source names where the purchase was started.
 */
public final class PurchaseStateEvent {
    public boolean showTip;
    public String source;
}
