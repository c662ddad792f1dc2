package unnamed;

/** Metadata found in the media while it plays, with the time it belongs to. */
public abstract class TimedMetadata {
    public long presentationTimeUs;
}
