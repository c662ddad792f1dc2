package unnamed;

/** The item a timeline window shows, known by its media id ("" for none). */
public final class PlayableItem {
    public static final String mediaIdKey = Integer.toString(0, 36);
    public static final PlayableItem empty = new PlayableItem("");
    /** Reads an item back from a bundle; a missing id reads as "". */
    public static final BundleCreator creator = bundle -> new PlayableItem(bundle.getString(mediaIdKey, ""));

    public final String mediaId;

    public PlayableItem(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlayableItem && mediaId.equals(((PlayableItem) other).mediaId);
    }

    @Override
    public int hashCode() {
        return mediaId.hashCode();
    }
}
