package unnamed;

/**
 * A media item, known by its media id ("" for none), with its clipping, local, live, metadata and request
 * settings. The KEY_ constants are the Bundle keys of its parts.
 */
public final class PlayableItem implements BundleValue {
    public static final String KEY_MEDIA_ID = Integer.toString(0, 36);
    public static final String KEY_LIVE = Integer.toString(1, 36);
    public static final String KEY_METADATA = Integer.toString(2, 36);
    public static final String KEY_CLIPPING = Integer.toString(3, 36);
    public static final String KEY_REQUEST = Integer.toString(4, 36);
    public static final String KEY_LOCAL = Integer.toString(5, 36);
    public static final String mediaIdKey = KEY_MEDIA_ID;
    public static final PlayableItem empty = new PlayableItem("");
    /** Reads an item back from a bundle; a missing id reads as "". */
    public static final BundleCreator creator = bundle -> new PlayableItem(bundle.getString(mediaIdKey, ""));

    public final String mediaId;
    public final ClipProperties clipping;
    /** Null for an item without local settings. */
    public final LocalSettings local;
    public final LiveSettings live;
    public final EntryMetadata metadata;
    public final RequestInfo request;

    public PlayableItem(String mediaId) {
        this(mediaId, ClipProperties.UNSET, null, LiveSettings.UNSET, EntryMetadata.EMPTY, RequestInfo.EMPTY);
    }

    public PlayableItem(String mediaId, ClipProperties clipping, LocalSettings local, LiveSettings live,
            EntryMetadata metadata, RequestInfo request) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.local = local;
        this.live = live;
        this.metadata = metadata;
        this.request = request;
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
