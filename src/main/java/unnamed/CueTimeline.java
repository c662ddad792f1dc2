package unnamed;

/** Holds the cues of a subtitle track and answers which ones show at a given time. */
public interface CueTimeline {
    /** Adds the cues and says whether they are the ones showing at the presentation time. */
    boolean add(Cue cue, long presentationTimeUs);

    AbstractImmutableList getCuesAt(long presentationTimeUs);

    void discardBefore(long presentationTimeUs);

    long previousCueEnd(long presentationTimeUs);

    long nextCueStart(long presentationTimeUs);

    void clear();
}
