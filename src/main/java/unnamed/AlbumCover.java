package unnamed;

/** The cover chosen for an album: the album's path and the image shown for it (its thumbnail). */
public final class AlbumCover {
    public final String path;
    public final String thumbnail;

    public AlbumCover(String path, String thumbnail) {
        this.path = path;
        this.thumbnail = thumbnail;
    }
}
