package unnamed;

/** Failures of the subtitle cue checks. */
public final class SubtitleChecks {
    private SubtitleChecks() {
    }

    /** Cues that start at the last event time have no end time to last until. */
    public static void failLastEvent() {
        throw new IllegalArgumentException();
    }
}
