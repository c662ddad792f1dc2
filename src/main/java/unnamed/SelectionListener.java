/*
 * Callbacks for picking one MediaItem and for list refreshes.
 */
package unnamed;

import java.util.ArrayList;

public interface SelectionListener {
    void onItemSelected(MediaItem item);

    void onItemsUpdated(AppLockManager2 filter, ArrayList items);

    void onListUpdated(ArrayList items, boolean silent);
}
