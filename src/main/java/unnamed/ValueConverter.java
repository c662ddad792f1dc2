package unnamed;

/** Converts a value of one type to an animation vector and back, for animating it; kind tells which type. */
public final class ValueConverter {
    public final byte kind;
    public final Object convertToVector;
    public final Object convertFromVector;

    public ValueConverter(byte kind, Object convertToVector, Object convertFromVector, boolean unused) {
        this.kind = kind;
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
