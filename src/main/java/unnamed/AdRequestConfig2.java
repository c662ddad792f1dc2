package unnamed;

/**
 * A media folder of the gallery (a row of the directories table): its path, cover, name, number
 * of files, times, size, where it lies, the kinds of media it holds and its sort key. The counts
 * per kind are worked out when a list shows them.
 */
public final class AdRequestConfig2 {
    public Long id;
    public String path;
    /** Path of the cover image. */
    public String thumbnail;
    public String name;
    public int mediaCount;
    public long modified;
    public long taken;
    public long size;
    /** Where the folder lies (internal storage, SD card, OTG). */
    public int location;
    /** The kinds of media in the folder (1 image, 2 video, ...). */
    public int types;
    public String sortValue;
    public boolean alwaysShow;
    /** Place of the folder in a list sorted by file count. */
    public int position;
    public int imageCount;
    public int videoCount;
    public int photoCount;
    public int audioCount;

    public AdRequestConfig2(Long id, String path, String thumbnail, String name, int mediaCount,
                            long modified, long taken, long size, int location, int types,
                            String sortValue, boolean alwaysShow) {
        this.id = id;
        this.path = path;
        this.thumbnail = thumbnail;
        this.name = name;
        this.mediaCount = mediaCount;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.location = location;
        this.types = types;
        this.sortValue = sortValue;
        this.alwaysShow = alwaysShow;
    }

    /** As above; the last argument (which defaults the callers left out) is not needed here. */
    public AdRequestConfig2(Long id, String path, String thumbnail, String name, int mediaCount,
                            long modified, long taken, long size, int location, int types,
                            String sortValue, boolean alwaysShow, int defaults) {
        this(id, path, thumbnail, name, mediaCount, modified, taken, size, location, types, sortValue,
                alwaysShow);
    }

    public boolean isRecycleBin() {
        return "recycle_bin".equals(path);
    }

    public boolean isFavorites() {
        return "favorites".equals(path);
    }
}
