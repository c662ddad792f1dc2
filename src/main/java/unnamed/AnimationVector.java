package unnamed;

/** A fixed number of float values that an animation interpolates, index by index. */
public abstract class AnimationVector {
    public abstract float get(int index);

    public abstract void set(int index, float value);

    /** Sets every value to zero. */
    public abstract void reset();

    public abstract int size();

    /** A new vector of the same size with every value zero. */
    public abstract AnimationVector newVector();
}
