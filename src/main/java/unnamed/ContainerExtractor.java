package unnamed;

/** Reads the samples of one container format from an input into the track outputs. */
public interface ContainerExtractor {
    /** Whether the input starts with this format; the input's read position is kept. */
    boolean sniffFormat(ExtractorInput input);

    void initOutput(TrackOutputProvider output);

    /** Reads on; 0 to go on, 1 when seekPosition holds the position to read next, -1 at the end. */
    int readSample(ExtractorInput input, SeekPosition seekPosition) throws BaseException;

    void seekTo(long position, long timeUs);

    void release();
}
