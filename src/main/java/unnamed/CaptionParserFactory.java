package unnamed;

/** Makes the subtitle decoder for a text track format (by its sample MIME type). */
public interface CaptionParserFactory {
    boolean supportsFormat(Entry2 format);

    /** How the decoder's cues replace earlier ones: 1 merge, 2 replace. */
    int getReplacementMode(Entry2 format);

    ExtractorDecoder create(Entry2 format);
}
