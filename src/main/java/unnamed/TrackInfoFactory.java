package unnamed;

/** Makes the selectable track entries of one track group for the track selector. */
public interface TrackInfoFactory {
    /**
     * The entries for the group at rendererIndex, with support holding the renderer's support
     * level for each track of the group.
     */
    EmptyItemList createSizedRequests(int rendererIndex, DataSet group, int[] support);
}
