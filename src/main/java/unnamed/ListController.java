package unnamed;

import java.util.ArrayList;

/**
 * Drives a horizontal list of ad items: the items shown (ItemWrapper, one of them selected), the
 * renderer that draws them, and what happens when an item is acted on or the list stops
 * scrolling. Subclasses carry out the actions.
 */
public abstract class ListController {
    public AdRenderer renderer;
    /** The ItemWrapper entries shown, null until the list is set. */
    public ArrayList items;
    /** Set when the items must be fetched again after an action. */
    public boolean needsRefresh;

    /** Runs the action of kind {@code action} on the item's node, for a renderer of the given type. */
    public abstract void performAction(ScrollableNode node, int action, SelectionCallback callback, Object rendererType);

    public abstract void refresh();

    /** The list came to rest with {@code position} as its first visible item. */
    public abstract void onScrollIdle(int position, ScrollCallback callback);
}
