package unnamed;

/** Turns a stream's clock value (90 kHz) into microseconds of the media timeline. */
public interface TimestampConverter {
    long toTimeUs(long timestamp);
}
