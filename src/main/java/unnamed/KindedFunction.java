package unnamed;

/**
 * Small conversions picked by kind. Kind 12 converts the time a seek asks for into the timestamp
 * a binary search looks for: a stream timed by its own clock uses the time unchanged.
 */
public final class KindedFunction {
    public final byte kind;

    public KindedFunction(byte kind) {
        this.kind = kind;
    }

    /** The timestamp to search for a seek to timeUs. */
    public long timeUsToTargetTime(long timeUs) {
        return timeUs;
    }
}
