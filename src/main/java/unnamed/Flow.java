package unnamed;

/** A mutable holder that a lambda and its caller share: a value, the selected item and the item acted on. */
public final class Flow {
    public Object value;
    public Object selected;
    public MediaItem2 item;
}
