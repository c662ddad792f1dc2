package unnamed;

/**
 * Vault work on one medium, run on the vault's executor. Kind 2 restores it from the recycle bin:
 * it goes back into the folder of its name (made again when it is gone) and loses its deletion time.
 */
public final class MediaItemTask implements Runnable {
    private final MediaItem2 item;
    private final byte kind;

    public MediaItemTask(MediaItem2 item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (item == null) {
            return;
        }
        String folderName = item.folderName;
        if (folderName != null && !folderName.trim().isEmpty()) {
            item.folderId = MediaUtils2.getFolderDao(AppContextProvider.appContext()).getFolderId(folderName);
        }
        item.deletedTs = 0L;
        VaultFolders.updateItem(item);
        Preconditions2.refresh(AppContextProvider.appContext());
    }
}
