package unnamed;

import java.util.List;

/** Timed cues, as a subtitle track gives them: the event times, and the cues shown at a time. */
public interface AdEventListener3 {
    /** The cues shown at the given time. */
    List getCues(long timeUs);

    /** The index of the first event after the given time, or -1 if there is none. */
    int findIndex(long timeUs);

    /** The time of the event at the index. */
    long getTimeUs(int index);

    /** How many events there are. */
    int size();
}
