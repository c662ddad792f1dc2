package unnamed;

/** A picture embedded in a media file: its picture type (3 = front cover), MIME type, description and bytes. */
public final class CoverArt extends AttributeEntry {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final byte[] data;

    public CoverArt(int pictureType, String mimeType, String description, byte[] data) {
        super("APIC");
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.data = data;
    }
}
