package unnamed;

/** APK row of the junk list. */
public final class JunkScanViewHolder extends JunkViewHolder {
    public final ItemHolderViews views;
    public JunkListAdapter adapter;

    public JunkScanViewHolder(ItemHolderViews views) {
        super(views.root);
        this.views = views;
    }
}
