/*
 * Runnable that performs one of several deferred actions on a PrivateFolderActivity, chosen by the
 * type byte given at construction. Type 0 refreshes folders. Type 1 notifies the static
 * PrivateFolderActivity.callback and then refreshes the current list. Type 2 saves a copy of the
 * pending album selection as a draft for recreation, and every other value only refreshes the
 * list.
 */
package unnamed;

import android.os.Bundle;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.util.ArrayList;

public final class PrivateFolderTask implements Runnable {
    public final PrivateFolderActivity activity;
    public final byte type;

    public PrivateFolderTask(PrivateFolderActivity privateFolderActivity, byte type) {
        this.type = type;
        activity = privateFolderActivity;
    }

    @Override
    public final void run() {
        switch (type){
            case 0:
                activity.refreshFolders();
                return;
            case 1:
                PrivateFolderKey callback = PrivateFolderActivity.callback;
                if (callback != null) {
                    callback.onActivity(activity);
                }
                // The list is refreshed only while the activity is not paused and SelectionHolder
                // holds a selection, and only if a current list fragment exists.
                if (!activity.isPaused && !SelectionHolder.instance.selectedSet.isEmpty()) {
                    FolderDialog folderDialog = activity.currentListFragment;
                    if (folderDialog != null) {
                        folderDialog.refreshList(false);
                    }
                }
                return;
            case 2:
                Bundle bundle = new Bundle();
                Bundle draft = new Bundle();
                // Copies the selection so later changes to PreviewDialogs.pendingAlbums don't
                // alter the saved draft.
                draft.putSerializable("media", new ArrayList<>(PreviewDialogs.pendingAlbums));
                PrivateFolderActivity privateFolderActivity = activity;
                // The draft goes under "vault_selection_draft" with a fresh, empty outer bundle,
                // and the activity fills both of the first two arguments.
                RecreationDrafts.saveStateToBundle(privateFolderActivity, privateFolderActivity, bundle, "vault_selection_draft", draft);
                return;
            // Same refresh as type 1, without the callback step.
            default:
                if (!activity.isPaused && !SelectionHolder.instance.selectedSet.isEmpty()) {
                    FolderDialog folderDialog2 = activity.currentListFragment;
                    if (folderDialog2 != null) {
                        folderDialog2.refreshList(false);
                    }
                }
        }

    }
}
