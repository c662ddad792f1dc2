package unnamed;

/** The track groups of a media source, in order; groupsKey is the bundle key of their list. */
public final class TrackGroupList {
    public static final String groupsKey = Integer.toString(0, 36);

    public final MediaTrackGroup[] groups;
    public final int length;

    public TrackGroupList(MediaTrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }
}
