package unnamed;

/** Writes a vault folder's media types, made non-negative again on the screen, back to the database. */
public final class FolderRefreshTask implements Runnable {
    public final byte kind;
    private final FileGroup group;

    public FolderRefreshTask(FileGroup group, byte kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public void run() {
        VaultFolders.saveFolderOrder(this.group.id, this.group.viewType);
    }
}
