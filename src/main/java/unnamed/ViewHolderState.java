package unnamed;

/** The state shared by the item views of an ad carousel: the controller of the list they show. */
public final class ViewHolderState {
    public ListController controller;
}
