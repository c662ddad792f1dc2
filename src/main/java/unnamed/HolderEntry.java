package unnamed;

/** An entry that holds one value. */
public final class HolderEntry {
    public final Object value;

    public HolderEntry(Object value) {
        this.value = value;
    }
}
