package unnamed;

import java.util.List;

/**
 * The subtitle cues shown together over one stretch of time. A start or duration of
 * -9223372036854775807L is unset, and then the end is unset as well.
 */
public final class Cue {
    public final AbstractImmutableList cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public Cue(List cues, long startTimeUs, long durationUs) {
        this.cues = AbstractImmutableList.copyOf(cues);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L
                ? -9223372036854775807L
                : startTimeUs + durationUs;
    }
}
