package unnamed;

/** What an extractor tells about seeking in the stream it reads: its duration and whether it can seek. */
public interface TimelineSource {
    /** The duration in microseconds, or -9223372036854775807L when unknown. */
    long getDuration();

    boolean isSeekable();
}
