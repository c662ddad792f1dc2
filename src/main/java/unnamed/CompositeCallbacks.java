package unnamed;

/** The callbacks a MultiAdapter of kind 21 starts with (kind 26); nothing reads them yet. */
public final class CompositeCallbacks {
    public final byte kind;

    public CompositeCallbacks(byte kind) {
        this.kind = kind;
    }
}
