package unnamed;

/** A packet payload reader that writes its own tracks, so it is set up before the first packet. */
public interface PayloadReader extends PacketPayloadReader {
    /** Called once before the first packet, with the stream's timestamps, output and track ids. */
    void init(TimestampShifter timestampAdjuster, TrackOutputProvider output, TrackIds ids);
}
