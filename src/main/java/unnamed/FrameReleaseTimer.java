package unnamed;

/**
 * Times video frame releases on the display's vsync: the vsync period of the default display and the offset
 * into it at which a frame is released (80% of the period). Both are unset (-9223372036854775807) while no
 * display is known.
 */
public final class FrameReleaseTimer {
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;

}
