/*
 * Performs one of four UI actions on a FolderDialog, chosen by the type byte. 0 starts the swipe
 * refresh spinner, 1 updates the span count, 2 updates the recycler padding, and any other value
 * saves the selection state through RecreationDrafts.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshRunnable implements Runnable {
    public final byte type;
    public final FolderDialog fragment;

    public RefreshRunnable(FolderDialog privateHomeFragment, byte type) {
        this.type = type;
        this.fragment = privateHomeFragment;
    }

    @Override 
    public final void run() {
        byte type = this.type;
        FolderDialog privateHomeFragment = this.fragment;
        switch (type) {
            case 0:
                SwipeRefreshLayout swipeRefreshLayout = privateHomeFragment.swipeRefreshLayout;
                // The spinner starts only when the layout exists and is not refreshing yet;
                // otherwise nothing happens.
                if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(true);
                    return;
                }
                return;
            case 1:
                RecyclerView recyclerView = privateHomeFragment.recyclerView;
                // Span count updates only for an existing recycler that is attached to a window.
                if (recyclerView == null || !recyclerView.isAttachedToWindow()) {
                    return;
                }
                privateHomeFragment.updateSpanCount();
                return;
            case 2:
                // Unlike cases 0 and 1, this case calls the dialog with no view checks of its own.
                privateHomeFragment.updateRecyclerPadding();
                return;
            default:
                // requireContext is reached only while isAdded is true, so a dialog that is not
                // added skips the save.
                if (privateHomeFragment.isAdded()) {
                    Bundle bundle = new Bundle();
                    // The selection state is passed together with the name
                    // vault_folder_list_selection and a fresh bundle.
                    RecreationDrafts.saveStateToBundle(privateHomeFragment.requireContext(), privateHomeFragment, bundle, "vault_folder_list_selection", privateHomeFragment.saveSelectionState());
                    return;
                }
                return;
        }
    }
}
