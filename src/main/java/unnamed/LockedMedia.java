package unnamed;

/**
 * A file held in the vault, as the unlock task moves it back: where it lies in the vault
 * (vaultPath), where it came from (originalPath), its name, its media row id (recordId) and the id
 * of the vault folder that holds it (mediaId).
 */
public final class LockedMedia {
    public final MediaItem2 item;
    public final String vaultPath;
    public final String originalPath;
    public final String fileName;
    public final String folderName;
    public final Long recordId;
    public final long mediaId;

    public LockedMedia(MediaItem2 item) {
        this.item = item;
        this.vaultPath = item.path;
        this.originalPath = item.originalPath;
        this.fileName = item.name;
        this.folderName = item.folderName;
        this.recordId = item.id;
        this.mediaId = item.folderId != null ? item.folderId.longValue() : 0L;
    }

    public int getMediaType() {
        return item.type;
    }

    /** A copy of the media row, to be changed and stored for the file's new place. */
    public MediaItem2 toMediaItem() {
        return new MediaItem2(item.id, item.name, item.folderName, item.path, item.parentPath, item.lastModified,
                item.dateTaken, item.size, item.type, item.duration, item.isFavorite, item.deletedTs, item.locked,
                item.originalPath, item.folderId, item.parentKey);
    }
}
