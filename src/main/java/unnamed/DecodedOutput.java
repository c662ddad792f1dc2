package unnamed;

import java.util.List;

/** Decoded subtitles: cue lists that change at event times. */
public interface DecodedOutput {
    /** Index of the first event time after timeUs, or -1 when there is none. */
    int getCueIndex(long timeUs);

    long getEventTime(int index);

    /** The cues to show at timeUs. */
    List getCues(long timeUs);

    int getEventTimeCount();
}
