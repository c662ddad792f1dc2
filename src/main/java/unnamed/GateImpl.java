package unnamed;

/** A shared marker object told apart by its kind. */
public final class GateImpl {
    public final byte kind;

    public GateImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "GateImpl(" + kind + ")";
    }
}
