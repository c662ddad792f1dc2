/*
 * Adds a mutable enabled flag, false by default, to AdRequest2 and passes every constructor
 * argument straight through.
 */
package unnamed;

public final class ScrollableNode extends AdRequest2 {
    public boolean isEnabled;

    public ScrollableNode(TrackingTarget trackingTarget, MultiActionHandler multiActionHandler, TaggedAction taggedAction) {
        super(trackingTarget, multiActionHandler, taggedAction);
    }
}
