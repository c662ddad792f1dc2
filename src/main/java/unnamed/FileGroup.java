package unnamed;

import java.util.ArrayList;

/**
 * A vault folder as the folder lists and the folder screen show it: the folder row's id, name,
 * cover, time and view type, the files loaded for it and the counts worked out from them.
 * A view type of -1000 stands for 0; a negative one is the folder's type while it is not yet
 * shown in the list.
 */
public final class FileGroup {
    public long id;
    public String name;
    public ArrayList<FileEntry> files;
    public int viewType;
    public long modified;
    public long createdAt;
    /** Path of the cover image. */
    public String tmb;
    public int mediaCount;
    public int imageCount;
    public int videoCount;
    /** Files that are neither images nor videos (audio). */
    public int otherCount;
    /** A negative status marks a folder whose files could not all be read. */
    public int status;
    public String extra;
    /** Where the folder lies, shown as the screen's subtitle. */
    public int level;
    public String pathPrefix;
    public String pathSuffix;

    public FileGroup(long id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The number of files loaded for the folder. */
    public int size() {
        return files == null ? 0 : files.size();
    }
}
