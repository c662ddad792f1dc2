package unnamed;

/** A shared configuration value; kind tells which. */
public final class n50 {
    public final byte kind;

    public n50(byte kind) {
        this.kind = kind;
    }
}
