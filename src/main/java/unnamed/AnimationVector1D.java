/*
 * One-component AnimationVector holding a single float. Index 0 is the only slot: other indices
 * read as 0 and writes to them are ignored.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVector {
    public float value;

    public AnimationVector1D(float newValue) {
        this.value = newValue;
    }

    @Override
    public final float get(int index) {
        return index == 0 ? this.value : 0.0F;
    }

    @Override
    public final void reset() {
        this.value = 0.0F;
    }

    @Override
    public final int size() {
        return 1;
    }

    /**
     * Returns a zeroed vector of the same one-component shape, not a copy of the current value.
     */
    @Override
    public final AnimationVector newVector() {
        return new AnimationVector1D(0.0F);
    }

    @Override
    public final void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    /**
     * Compares the single float with ==, so two separate vectors both holding 1.5F are equal.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof AnimationVector1D && ((AnimationVector1D) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
