package unnamed;

import java.util.List;

/** The tag the next camera frame of an image reader is stamped with: its key and the pending values (the first is used). */
public final class CaptureTagSource {
    public final String tagKey;
    public final List tagValues;

    public CaptureTagSource(String tagKey, List tagValues) {
        this.tagKey = tagKey;
        this.tagValues = tagValues;
    }
}
