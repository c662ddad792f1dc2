package unnamed;

/** The title and artist of a media item, null where unknown; saved in a Bundle under keys "0" and "1". */
public final class EntryMetadata implements BundleValue {
    public static final EntryMetadata EMPTY = new EntryMetadata(null, null);

    public static final BundleFactory CREATOR = bundle -> new EntryMetadata(bundle.getCharSequence("0"), bundle.getCharSequence("1"));

    public final CharSequence title;
    public final CharSequence artist;

    public EntryMetadata(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
