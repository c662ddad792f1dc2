package unnamed;

import java.util.Comparator;

/** Orders items by what kind selects: kind 11 orders timed cues by their start time, earliest first. */
public final class KindComparator implements Comparator {
    public final byte kind;

    public KindComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((TimedCue) first).startTimeUs, ((TimedCue) second).startTimeUs);
    }
}
