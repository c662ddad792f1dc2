package unnamed;

/**
 * What a subtitle decoder hands on from a sample: the cues from startTimeUs on (all of them when it
 * is Long.MIN_VALUE), and with outputAllCues also those before it.
 */
public final class SubtitleInput {
    public final long startTimeUs;
    public final boolean outputAllCues;

    public SubtitleInput(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
