package unnamed;

import java.util.List;

/** A user's choice of tracks within one track group, overriding the automatic selection. */
public final class TrackOverride {
    public static final String groupKey = Integer.toString(0, 36);
    public static final String tracksKey = Integer.toString(1, 36);

    public final MediaTrackGroup group;
    /** Indices of the chosen tracks within the group; empty disables the group's tracks. */
    public final List<Integer> trackIndices;

    public TrackOverride(MediaTrackGroup group, List<Integer> trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
