package unnamed;

import java.util.List;

/** The fields of a text or caption track format, set before the format is built. */
public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public String language;
    public int selectionFlags;
    public int accessibilityChannel = -1;
    public List initializationData;

    public FormatBuilder() {
    }
}
