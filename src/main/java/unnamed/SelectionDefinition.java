package unnamed;

/** A track selection to make: the track group, the indices of the chosen tracks in it, and the selection type. */
public final class SelectionDefinition {
    public final int type;
    public final DataSet group;
    public final int[] tracks;

    public SelectionDefinition(int type, DataSet group, int[] tracks) {
        this.type = type;
        this.group = group;
        this.tracks = tracks;
    }
}
