/*
 * An immutable triple of type, timeUs and position. NONE and UNSET hold identical values but are
 * separate instances, and the class keeps Object's identity equals, so the two compare unequal.
 */
package unnamed;

public final class SeekTarget {
    public static final SeekTarget NONE;
    public static final SeekTarget UNSET;
    public final long position;
    public final long timeUs;
    public final int type;

    static {
        SeekTarget seekTarget = new SeekTarget(-3, -9223372036854775807L, -1L);
        NONE = seekTarget;
        UNSET = new SeekTarget(-3, -9223372036854775807L, -1L);
    }

    public SeekTarget(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }
}
