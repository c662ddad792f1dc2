package unnamed;

import java.util.Objects;

/**
 * One photo, video or audio file of the gallery and the vault (a row of the media table). The type
 * is 1 image, 2 video, 4 GIF, 8 raw, 16 SVG or 32 portrait; it is negative while the file is in
 * the vault.
 */
public final class MediaItem2 implements ListEntry, java.io.Serializable {
    public Long id;
    public String name;
    public String folderName;
    public String path;
    public String parentPath;
    public long lastModified;
    public long dateTaken;
    public long size;
    public int type;
    public int duration;
    public boolean isFavorite;
    public long deletedTs;
    public boolean locked;
    public String originalPath;
    public Long folderId;
    public Integer parentKey;

    public MediaItem2(Long id, String name, String folderName, String path, String parentPath,
                      long lastModified, long dateTaken, long size, int type, int duration,
                      boolean isFavorite, long deletedTs, boolean locked, String originalPath,
                      Long folderId, Integer parentKey) {
        this.id = id;
        this.name = name;
        this.folderName = folderName;
        this.path = path;
        this.parentPath = parentPath;
        this.lastModified = lastModified;
        this.dateTaken = dateTaken;
        this.size = size;
        this.type = type;
        this.duration = duration;
        this.isFavorite = isFavorite;
        this.deletedTs = deletedTs;
        this.locked = locked;
        this.originalPath = originalPath;
        this.folderId = folderId;
        this.parentKey = parentKey;
    }

    /**
     * A file not in a folder row yet: no folder name, not deleted, not in the vault, no folder id.
     * The last argument (which defaults the callers left out) is not needed here.
     */
    public MediaItem2(Long id, String name, String path, String parentPath, long lastModified,
                      long dateTaken, long size, int type, int duration, boolean isFavorite,
                      String originalPath, int defaults) {
        this(id, name, "", path, parentPath, lastModified, dateTaken, size, type, duration,
                isFavorite, 0L, false, originalPath, null, null);
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Whether the file has a row (an id) that values can be stored under. */
    public boolean isValid() {
        return id != null;
    }

    public boolean isImage() {
        return Math.abs(type) == 1;
    }

    public boolean isVideo() {
        return Math.abs(type) == 2;
    }

    public boolean isGif() {
        return Math.abs(type) == 4;
    }

    public boolean isPortrait() {
        return Math.abs(type) == 32;
    }

    /** Audio files are told apart by their file extension. */
    public boolean isAudio() {
        return path != null && AdLayoutHelper.isAudio(path);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem2)) {
            return false;
        }
        MediaItem2 item = (MediaItem2) other;
        return lastModified == item.lastModified && dateTaken == item.dateTaken && size == item.size
                && type == item.type && duration == item.duration && isFavorite == item.isFavorite
                && deletedTs == item.deletedTs && locked == item.locked
                && Objects.equals(id, item.id) && Objects.equals(name, item.name)
                && Objects.equals(folderName, item.folderName) && Objects.equals(path, item.path)
                && Objects.equals(parentPath, item.parentPath) && Objects.equals(originalPath, item.originalPath)
                && Objects.equals(folderId, item.folderId) && Objects.equals(parentKey, item.parentKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, folderName, path, parentPath, lastModified, dateTaken, size, type,
                duration, isFavorite, deletedTs, locked, originalPath, folderId, parentKey);
    }
}
