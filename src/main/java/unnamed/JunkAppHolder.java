package unnamed;

import android.view.View;

/**
 * App row of the junk list: an app with its cache files, which unfold below the row on a click.
 * The checkbox (and a long press on the row) checks or unchecks the whole app.
 */
public final class JunkAppHolder extends JunkViewHolder implements View.OnLongClickListener {
    public final JunkAppViews views;
    public final CompositeAdapter selection;
    public JunkListAdapter adapter;
    public JunkListAdapter parentAdapter;
    public CleanItem group;
    public JunkItem2 item;
    /** The cache file list of this row is unfolded. */
    public boolean expanded;
    private final DispatchingFunction toggleChecked;

    public JunkAppHolder(JunkAppViews views, CompositeAdapter selection) {
        super(views.root);
        this.views = views;
        this.selection = selection;
        this.toggleChecked = new DispatchingFunction(this, (byte) 18);
        ViewUtils.setClickListener(views.checkbox, toggleChecked);
    }

    @Override
    public boolean onLongClick(View view) {
        toggleChecked.invoke(view);
        return true;
    }
}
