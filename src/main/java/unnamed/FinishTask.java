package unnamed;

/**
 * Runs once a third-party import into a folder has finished (kind 0): the import flag is cleared
 * and, while the folder list is still active, the target folder is selected so that it opens.
 */
public final class FinishTask implements Runnable {
    public final LoaderCache owner;
    public final byte kind;

    public FinishTask(LoaderCache owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        SelectionHolder.importing = false;
        FolderDialog fragment = (FolderDialog) owner.second;
        if (fragment.isActive()) {
            fragment.viewModel.selectedFolder.setValue(owner.first);
        }
    }
}
