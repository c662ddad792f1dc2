package unnamed;

/**
 * Runs once a third-party import into a folder has finished (kind 0): the shared files are
 * forgotten (the import flag with them) and the target folder is selected, so that the folder
 * list under the closed chooser opens it.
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
        SelectionHolder.INSTANCE.clear();
        FolderDialog fragment = (FolderDialog) owner.second;
        fragment.viewModel.selectedFolder.setValue(owner.first);
    }
}
