package unnamed;

/** A WebVTT cue with the times it is shown from and until. */
public final class TimedCue {
    public final SubtitleCue cue;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedCue(SubtitleCue cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
