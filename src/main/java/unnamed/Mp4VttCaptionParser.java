package unnamed;

/** Decodes WebVTT cues boxed in MP4 samples (application/x-mp4-vtt). */
public final class Mp4VttCaptionParser extends Media3CaptionParser {
    public Mp4VttCaptionParser() {
        super(new androidx.media3.extractor.text.webvtt.Mp4WebvttParser());
    }
}
