package unnamed;

/** Whether the item with this id is enabled. */
public final class ItemState {
    public final long id;
    public boolean enabled;

    public ItemState(long id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }
}
