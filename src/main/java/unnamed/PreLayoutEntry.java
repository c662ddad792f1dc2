package unnamed;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

/**
 * What a layout pass recorded of one view holder for the item animations: flags telling what
 * happened to it, and its bounds before and after the layout.
 */
public final class PreLayoutEntry {
    /** Recycled entries, so a layout pass allocates none. */
    public static final Pools.SimplePool<PreLayoutEntry> POOL = new Pools.SimplePool<>(20);

    public int flags;
    public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
    public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

    /** An entry from the pool with nothing recorded, or a new one when the pool is empty. */
    public static PreLayoutEntry obtain() {
        PreLayoutEntry entry = POOL.acquire();
        if (entry == null) {
            return new PreLayoutEntry();
        }
        entry.flags = 0;
        entry.preInfo = null;
        entry.postInfo = null;
        return entry;
    }
}
