package unnamed;

import androidx.lifecycle.Observer;

/**
 * The vault home's observers of its view models, chosen by kind: 0 a folder's media changed and
 * 3 a folder was pinned or unpinned (both reload the list, or mark it for reload while the home is
 * not showing), 1 the folder job posted its list (the grid is redrawn), 2 the folder chooser
 * picked a folder (the selected folders move into it in select mode, otherwise it is opened).
 */
public final class ViewModelObserver implements Observer {
    public final byte kind;
    public final FolderDialog fragment;

    public ViewModelObserver(FolderDialog fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        FolderDialog fragment = this.fragment;
        switch (this.kind) {
            case 0:
            case 3:
                if (value == null) {
                    return;
                }
                if (fragment.isActivityReady() && fragment.swipeRefreshLayout != null) {
                    fragment.refreshList(false);
                } else {
                    fragment.needsRefresh = true;
                }
                return;
            case 1:
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            default:
                if (!(value instanceof FileGroup)) {
                    return;
                }
                // Chosen in the chooser of the home's move (PrivateFolderActivity.start(fragment, ids, 1)): the
                // home's view is back, its selection is put back first.
                fragment.restorePendingSelection();
                if (fragment.selectMode) {
                    fragment.viewModel.selectedFolder.setValue(null);
                    fragment.moveSelected(((FileGroup) value).name, ((FileGroup) value).id, false);
                } else if (fragment.isActivityReady()) {
                    fragment.openFolder((FileGroup) value);
                }
                return;
        }
    }
}
