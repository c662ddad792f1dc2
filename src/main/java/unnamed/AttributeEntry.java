package unnamed;

/** One metadata entry read from a media file (an ID3 frame or an MP4 metadata atom), named by its id. */
public abstract class AttributeEntry {
    public final String id;

    protected AttributeEntry(String id) {
        this.id = id;
    }
}
