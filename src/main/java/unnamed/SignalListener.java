package unnamed;

/**
 * Reads a transport stream: its sections (see {@link SectionReader}) and, for a seek, the
 * timestamps near a target time.
 */
public interface SignalListener extends SectionReader {
    /** Looks for targetTimestamp ahead of the input's position and tells where it lies. */
    SeekTarget searchForTimestamp(ExtractorInput input, long targetTimestamp);

    /** Called after each seek, to drop what the last search kept. */
    void onSeekFinished();
}
