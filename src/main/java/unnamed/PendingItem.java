package unnamed;

/** An item waiting to be handed to a consumer. */
public final class PendingItem {
    public final Object value;

    public PendingItem(Object value) {
        this.value = value;
    }
}
