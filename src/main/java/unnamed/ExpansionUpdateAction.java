package unnamed;

import phonecleaner.cleaner.framework.widget.ExpandableLayout;

/** Follows the cache file list of a junk app row as it folds and unfolds (kind 13): the row keeps whether it is unfolded. */
public final class ExpansionUpdateAction implements ExpandableLayout.OnExpansionUpdateListener {
    public final JunkAppHolder holder;
    public final byte kind;

    public ExpansionUpdateAction(JunkAppHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        holder.expanded = state == ExpandableLayout.EXPANDING || state == ExpandableLayout.EXPANDED;
    }
}
