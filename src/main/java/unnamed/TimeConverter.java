package unnamed;

/** Converts a playback position in microseconds into the target value a binary search seeks for. */
public interface TimeConverter {
    long toTargetTime(long positionUs);
}
