package unnamed;

/** Makes the selectable track entries of one track group, for the second track selector. */
public interface TrackInfoFactory2 {
    EmptyItemList createSizedRequestsAlt(int rendererIndex, MediaTrackGroup group, int[] support);
}
