package unnamed;

/**
 * One column pair of a foreign key as PRAGMA foreign_key_list reports it: the key's id, the
 * pair's position in it, and the column it goes from and to.
 */
public final class ColumnRef {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public ColumnRef(int id, int sequence, String from, String to) {
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }
}
