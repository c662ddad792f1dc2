package unnamed;

import java.util.List;

/** Decodes SubStation Alpha subtitles (text/x-ssa); the initialization data holds the format line and header. */
@SuppressWarnings("unchecked")
public final class SsaCaptionParser extends Media3CaptionParser {
    public SsaCaptionParser(List initializationData) {
        super(new androidx.media3.extractor.text.ssa.SsaParser((List<byte[]>) initializationData));
    }
}
