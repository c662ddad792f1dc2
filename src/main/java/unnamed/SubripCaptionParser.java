/*
 * Decodes SubRip subtitles by handing Media3's SubripParser to the shared caption-parser base.
 */
package unnamed;

/** Decodes SubRip subtitles (application/x-subrip). */
public final class SubripCaptionParser extends Media3CaptionParser {
    public SubripCaptionParser() {
        super(new androidx.media3.extractor.text.subrip.SubripParser());
    }
}
