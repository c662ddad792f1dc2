package unnamed;

/** One name/value pair of a toString helper's chain; kind tells the sort of value it holds. */
public final class HelperEntry {
    public final byte kind;
    public String name;
    public Object value;
    public HelperEntry next;

    public HelperEntry(byte kind) {
        this.kind = kind;
    }
}
