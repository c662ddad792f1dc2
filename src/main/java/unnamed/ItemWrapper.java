package unnamed;

/** One entry of a scrollable ad list: its node and whether it is the selected one. */
public final class ItemWrapper {
    public final ScrollableNode node;
    public boolean selected;

    public ItemWrapper(ScrollableNode node, boolean selected) {
        this.node = node;
        this.selected = selected;
    }
}
