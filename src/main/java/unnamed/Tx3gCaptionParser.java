package unnamed;

import java.util.List;

/** Decodes 3GPP timed text (application/x-quicktime-tx3g); the initialization data holds the default style. */
@SuppressWarnings("unchecked")
public final class Tx3gCaptionParser extends Media3CaptionParser {
    public Tx3gCaptionParser(List initializationData) {
        super(new androidx.media3.extractor.text.tx3g.Tx3gParser((List<byte[]>) initializationData));
    }
}
