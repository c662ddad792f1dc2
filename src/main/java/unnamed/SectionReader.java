package unnamed;

/** Reads the complete sections (tables) of one program id of a transport stream. */
public interface SectionReader {
    /** Called once before the first section, with the stream's timestamps, output and track ids. */
    void init(TimestampShifter timestampAdjuster, TrackOutputProvider output, TrackIds ids);

    /** Takes one complete section, its header included. */
    void consume(ParsableBytes sectionData);
}
