package unnamed;

/**
 * One link of the PeriodQueue chain: a media period created by its source, the info that
 * describes it, the offset from its time to renderer time, and the track selections it plays.
 */
public final class MediaPeriodHolder {
    public final LoadingPeriod mediaPeriod;
    public final MediaSourceBase mediaSource;
    public final Object uid;
    public MediaPeriodInfo info;
    public long rendererPositionOffsetUs;
    public Selection[] selections;
    public MediaPeriodHolder next;
    public long clippedEndPositionUs = Long.MIN_VALUE;

    public MediaPeriodHolder(MediaSourceBase mediaSource, LoadingPeriod mediaPeriod, MediaPeriodInfo info, long rendererPositionOffsetUs, Selection[] selections) {
        this.mediaSource = mediaSource;
        this.mediaPeriod = mediaPeriod;
        this.info = info;
        this.uid = info.id.periodUid;
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
        this.selections = selections;
    }

    /** Disables the selections and hands the period back to its source. */
    public final void release() {
        disableTrackSelections();
        this.mediaSource.releasePeriod(this.mediaPeriod);
    }

    public final void disableTrackSelections() {
        for (Selection selection : this.selections) {
            if (selection != null) {
                selection.disable();
            }
        }
    }

    public final void enableTrackSelections() {
        for (Selection selection : this.selections) {
            if (selection != null) {
                selection.enable();
            }
        }
    }

    /**
     * Called when the period's duration changed: the end the period is clipped to follows the
     * current info (Long.MIN_VALUE, the end of the source, when the info has no end).
     */
    public final void updateClipping() {
        long endPositionUs = this.info.endPositionUs;
        this.clippedEndPositionUs = endPositionUs == -9223372036854775807L ? Long.MIN_VALUE : endPositionUs;
    }
}
