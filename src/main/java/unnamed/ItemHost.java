package unnamed;

/** What a media fragment shows its items in: the list view, once it is there. */
public final class ItemHost {
    public Object view;
}
