/*
 * A JunkViewHolder over the root of a CheckableViews, which is kept in host; adapter is set
 * separately.
 */
package unnamed;

public final class ViewModelHolder extends JunkViewHolder {
    public JunkListAdapter adapter;
    public final CheckableViews host;

    public ViewModelHolder(CheckableViews checkableViews) {
        super(checkableViews.root);
        this.host = checkableViews;
    }
}
