package unnamed;

/** The media of one load as the playback metrics see it: track type, format and selection reason. */
public final class LoadDataInfo2 {
    public final int trackType;
    public final Entry2 trackFormat;
    public final int selectionReason;

    public LoadDataInfo2(int trackType, Entry2 trackFormat, int selectionReason) {
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
    }
}
