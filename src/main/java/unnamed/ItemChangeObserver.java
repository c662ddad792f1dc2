/*
 * Base observer for a data set in which every range change, insertion and removal is routed to the
 * single abstract onDataChanged, so a subclass can react to any change by overriding one method.
 * The position, count and payload arguments are ignored by default, and onItemsReset does nothing
 * unless overridden.
 */
package unnamed;

public abstract class ItemChangeObserver
{
    public abstract void onDataChanged();

    public void onItemRangeChanged(final int n, final int n2, final Object o) {
        this.onDataChanged();
    }

    public void onItemRangeChanged(final int n, final int n2) {
        this.onDataChanged();
    }

    public void onItemRangeInserted(final int n, final int n2) {
        this.onDataChanged();
    }

    public void onItemRangeRemoved(final int n, final int n2) {
        this.onDataChanged();
    }

    public void onItemsReset() {
    }
}
