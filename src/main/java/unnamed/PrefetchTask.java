package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One item a list may lay out ahead of time: the list, whether it is needed immediately, how
 * fast the list scrolls and how far the item is from view. Tasks sort by these fields.
 */
public final class PrefetchTask {
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public RecyclerView view;
    public int position;
}
