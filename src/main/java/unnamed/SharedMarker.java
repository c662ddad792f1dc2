package unnamed;

/** A shared marker object; kind tells the markers apart. */
public final class SharedMarker {
    public final byte kind;

    public SharedMarker(byte kind) {
        this.kind = kind;
    }
}
