package unnamed;

/** Decodes TTML subtitles (application/ttml+xml). */
public final class TtmlCaptionParser extends Media3CaptionParser {
    public TtmlCaptionParser() {
        super(new androidx.media3.extractor.text.ttml.TtmlParser());
    }
}
