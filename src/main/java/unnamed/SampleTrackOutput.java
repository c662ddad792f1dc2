package unnamed;

/**
 * The output of one track of a media stream: first its format, then its sample bytes and the
 * timing of each sample (the members of {@link ValueRange}).
 */
public interface SampleTrackOutput extends ValueRange {
    /** Tells the format of the track's samples; called again when the format changes. */
    void format(Entry2 format);
}
