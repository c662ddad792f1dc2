package unnamed;

/** The track groups one renderer can play, in order. */
public final class SymbolEntry {
    private final DataSet[] groups;
    public final int length;

    public SymbolEntry(DataSet[] groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public DataSet get(int index) {
        return groups[index];
    }
}
