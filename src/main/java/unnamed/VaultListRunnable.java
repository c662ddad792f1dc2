/*
 * Runs one of two deferred tasks on AdContainerView, picked by action: code 0 saves the list
 * selection state, and any other code refreshes the grid span.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public final class VaultListRunnable implements Runnable {
    public final byte action;
    public final AdContainerView target;

    public VaultListRunnable(AdContainerView target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        AdContainerView target = this.target;
        switch (this.action) {
            case 0:
                // Skipped when the fragment is not added, since requireContext would throw.
                if (target.isAdded()) {
                    Bundle bundle = new Bundle();
                    RecreationDrafts.saveStateToBundle(target.requireContext(), target, bundle, "vault_file_list_selection", target.saveState());
                }
                break;
            default:
                RecyclerView recyclerView = target.recyclerView;
                // Runs only while the list exists and is attached to a window.
                if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                    target.updateGridSpan();
                }
                break;
        }
    }
}
