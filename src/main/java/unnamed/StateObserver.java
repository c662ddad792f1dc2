package unnamed;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 * Watches a value of a screen's view model. Kind 1: the pinned state of the video list changed, so the list is loaded again.
 * Kind 2: a folder was chosen in the move's folder chooser (PrivateFolderActivity.start(fragment, ids, 2)): the ticked
 * files of the list move into it, as the home's move does, and this observer hears the move.
 */
public final class StateObserver implements Observer<Object>, MediaTaskListener {
    public final Object owner;
    public final byte kind;

    public StateObserver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1 && value != null) {
            ((AdContainerView) owner).loadData();
        } else if (kind == 2 && value instanceof FileGroup && !PreviewDialogs.albumCache.isEmpty()
                && ((FileGroup) value).id != ((AdContainerView) owner).folderData.id) {
            AdContainerView fragment = (AdContainerView) owner;
            FileGroup target = (FileGroup) value;
            // Taken here: the home would otherwise open the chosen folder when it shows again.
            fragment.listViewModel.selectedFolder.setValue(null);
            ArrayList list = new ArrayList();
            for (Object entry : fragment.folderData.files) {
                if (PreviewDialogs.albumCache.containsKey(((FileEntry) entry).path)) {
                    list.add(entry);
                }
            }
            fragment.showProgress(2131886966, list.size());
            VaultFolders.executor.execute(new MoveMediaTask(list, target.id, target.name, this));
        }
    }

    @Override
    public void onStart(String title) {
    }

    @Override
    public void onProgressUpdate(int done, int total) {
        AdContainerView fragment = (AdContainerView) owner;
        if (fragment.progressDialog != null) {
            fragment.progressDialog.updateProgress(done, total);
        }
    }

    @Override
    public void onHideSuccess() {
        AdContainerView fragment = (AdContainerView) owner;
        if (fragment.getView() == null) {
            return;
        }
        fragment.dismissProgress();
        AppUtils.showToastById(2131886965, AppContextProvider.appContext());
        fragment.exitSelectMode();
        fragment.loadData();
        MediaRefresher.refresh(AppContextProvider.appContext());
    }

    @Override
    public void onDeleteSuccess(int failed) {
    }

    @Override
    public void onImportFailed(String message) {
    }

    @Override
    public void onRetryClicked() {
        AdContainerView fragment = (AdContainerView) owner;
        if (fragment.getView() != null) {
            fragment.dismissProgress();
            fragment.exitSelectMode();
        }
    }
}
