package unnamed;

/** Constants of the concatenated media source. */
public final class ConcatenatingSource {
    /** The index of a child that is not in the playlist. */
    public static final int UNSET_INDEX = -1;

    private ConcatenatingSource() {
    }
}
