package unnamed;

/** Decodes WebVTT subtitle files (text/vtt). */
public final class WebVttCaptionParser extends Media3CaptionParser {
    public WebVttCaptionParser() {
        super(new androidx.media3.extractor.text.webvtt.WebvttParser());
    }
}
