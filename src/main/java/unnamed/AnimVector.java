package unnamed;

/** A fixed-size vector of floats that an animation moves: one value per animated dimension. */
public abstract class AnimVector {
    public abstract float get(int index);

    public abstract void set(int index, float value);

    public abstract int getSize();
}
