package unnamed;

import java.util.List;

/** Decodes DVB bitmap subtitles (application/dvbsubs); the format's initialization data holds the page ids. */
@SuppressWarnings("unchecked")
public final class DvbCaptionParser extends Media3CaptionParser {
    public DvbCaptionParser(List initializationData) {
        super(new androidx.media3.extractor.text.dvb.DvbParser((List<byte[]>) initializationData));
    }
}
