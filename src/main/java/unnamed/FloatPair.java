package unnamed;

/** Two floats, e.g. an offset unpacked from a long. */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
