package unnamed;

/** A value with the rank it is sorted by. */
public final class RankedEntry {
    public final Object value;
    public final int rank;

    public RankedEntry(Object value, int rank) {
        this.value = value;
        this.rank = rank;
    }
}
