package unnamed;

/**
 * What was read from an ad's VAST data, by kind; kind 27 holds the text part and the frames of
 * the first-frame images (an OutputFrame of kind 1), and whether the data was complete.
 */
public final class VastInfo {
    public final byte kind;
    public final Object text;
    public final OutputFrame frames;
    public final boolean complete;

    public VastInfo(byte kind, Object text, OutputFrame frames, boolean complete) {
        this.kind = kind;
        this.text = text;
        this.frames = frames;
        this.complete = complete;
    }
}
