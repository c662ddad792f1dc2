package unnamed;

import android.os.Bundle;

/**
 * Brings a folder's file list screen (AdContainerView) back to its saved selection: as a
 * SaveStateCallback it takes the restored state, and it runs again once the files are loaded.
 * The fragment applies the state only when its view, adapter and files are ready.
 */
public final class FolderLoadCallback implements SaveStateCallback, Runnable {
    public final AdContainerView fragment;

    public FolderLoadCallback(AdContainerView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaveState(Bundle restored) {
        if (restored != null) {
            this.fragment.savedState = restored;
        }
        this.fragment.restoreState();
    }

    @Override
    public void run() {
        this.fragment.restoreState();
    }
}
