package unnamed;

/** Decoded subtitles as the cue emitter reads them: their event times and the cues at each. */
public interface Subtitle extends DecodedOutput {
    /** Index of the first event time after timeUs, or -1 when there is none. */
    default int getNextEventTimeIndex(long timeUs) {
        return getCueIndex(timeUs);
    }
}
