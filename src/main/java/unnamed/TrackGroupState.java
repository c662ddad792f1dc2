package unnamed;

/**
 * One track group as the player plays it: the group, whether it may switch between its tracks,
 * how well each track is supported and which tracks are selected. The keys name its bundle fields.
 */
public final class TrackGroupState {
    public static final String groupKey = Integer.toString(0, 36);
    public static final String supportKey = Integer.toString(1, 36);
    public static final String selectedKey = Integer.toString(3, 36);
    public static final String adaptiveKey = Integer.toString(4, 36);

    public final MediaTrackGroup group;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public TrackGroupState(MediaTrackGroup group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        this.group = group;
        this.adaptiveSupported = adaptiveSupported;
        this.trackSupport = trackSupport;
        this.trackSelected = trackSelected;
    }
}
