package unnamed;

/** One track that the track selector weighs: the renderer it is for, its group and its format. */
public abstract class TrackSelectionBase {
    public final int rendererIndex;
    public final MediaTrackGroup trackGroup;
    public final int trackIndex;
    public final Entry2 format;

    public TrackSelectionBase(int rendererIndex, MediaTrackGroup trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.formats[trackIndex];
    }

    /** 0: not eligible, 1: may be selected alone, 2: may be selected together with others. */
    public abstract int getEligibility();

    /** Whether the track can be selected together with other in one adaptive selection. */
    public abstract boolean isCompatibleWith(TrackSelectionBase other);
}
