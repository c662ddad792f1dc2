package unnamed;

/** Builds an immutable list from the items added in order. */
public final class ItemListBuilder<E> extends ArrayBuilder {
    public ItemListBuilder() {
        super(4);
    }

    @Override
    public ItemListBuilder<E> add(Object item) {
        super.add(item);
        return this;
    }

    public EmptyItemList build() {
        return getItems();
    }
}
