package unnamed;

/** One line of a MIME types table: a MIME type and a file extension that has it. */
public final class MimeEntry {
    public final String mimeType;
    public final String extension;

    public MimeEntry(String mimeType, String extension) {
        this.mimeType = mimeType;
        this.extension = extension;
    }

    @Override
    public String toString() {
        return "MIMETypeEntry: " + mimeType + ", " + extension;
    }
}
