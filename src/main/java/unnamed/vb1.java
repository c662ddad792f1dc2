package unnamed;

/** A shared default of a crash report or ad request part; kind tells which. */
public final class vb1 {
    public final byte kind;

    public vb1(byte kind) {
        this.kind = kind;
    }
}
