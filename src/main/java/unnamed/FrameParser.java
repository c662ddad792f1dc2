package unnamed;

/** Finds, in the bytes ahead of the read position, where the stream reaches a given time. */
public interface FrameParser {
    SeekTarget seekToTime(ExtractorInput input, long timeUs);

    /** Drops what the search kept once a seek is done. */
    void clearBuffer();
}
