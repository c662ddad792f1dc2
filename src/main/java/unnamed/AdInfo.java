package unnamed;

/**
 * Track ids handed out without a program number (kind 0: a stream of one program), as extractors
 * of single-program streams use them. Ad callbacks pass it on as they get it.
 */
public final class AdInfo extends TrackIds {
    public final byte kind;

    public AdInfo(int firstTrackId, int trackIdIncrement, byte kind) {
        super(Integer.MIN_VALUE, firstTrackId, trackIdIncrement);
        this.kind = kind;
    }
}
