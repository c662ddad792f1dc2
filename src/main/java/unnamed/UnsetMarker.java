package unnamed;

/** Stands for a value that has not been set yet (unlike null, which is a value). */
public final class UnsetMarker {
    @Override
    public String toString() {
        return "UNSET";
    }
}
