/*
 * Holds a caption track's id, sample MIME type, language, selection flags, accessibility channel
 * and initialization data, each set once by the constructor.
 */
package unnamed;

import java.util.List;

/** The format of one closed-caption track (CEA-608 or CEA-708) carried in a stream. */
public final class CaptionFormat {
    public final String id;
    public final String sampleMimeType;
    public final String language;
    public final int selectionFlags;
    public final int accessibilityChannel;
    /**
     * A raw List, stored as the reference passed in.
     */
    public final List initializationData;

    public CaptionFormat(String id, String sampleMimeType, String language, int selectionFlags,
            int accessibilityChannel, List initializationData) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
        this.selectionFlags = selectionFlags;
        this.accessibilityChannel = accessibilityChannel;
        this.initializationData = initializationData;
    }
}
