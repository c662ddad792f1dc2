package unnamed;

import android.text.TextUtils;

import java.io.File;

/**
 * A media row as the vault and recycle-bin lists show it: the row itself plus the values the
 * lists read (path, folder, where it came from, its type and time).
 */
public final class FileEntry {
    public final MediaItem2 media;
    public Long id;
    public String path;
    public String folderName;
    public String originalPath;
    /** The folder the file came from (the parent of its original path). */
    public String originalFolder;
    /** The folder the file goes to when it is moved out (set by the unhide flow). */
    public String directory;
    public long modifiedTime;
    public long mediaType;

    public FileEntry(MediaItem2 media) {
        this.media = media;
        this.id = media.id;
        this.path = media.path;
        this.folderName = media.folderName;
        this.originalPath = media.originalPath;
        String parent = media.originalPath == null ? null : new File(media.originalPath).getParent();
        this.originalFolder = parent == null ? "" : parent;
        this.modifiedTime = media.lastModified;
        this.mediaType = media.type;
    }

    /** Whether it can go back where it came from (its original path is known). */
    public boolean getIsRecoverable() {
        return !TextUtils.isEmpty(originalPath);
    }

    public int getType() {
        return (int) mediaType;
    }

    public boolean isVideo() {
        return Math.abs(mediaType) == 2;
    }

    public boolean isAudio() {
        return path != null && AdLayoutHelper.isAudio(path);
    }
}
