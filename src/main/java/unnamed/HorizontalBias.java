/*
 * Value type for a horizontal bias, with value-based equality, hashing and a
 * "Horizontal(bias=...)" text form.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HorizontalBias)) return false;
        // Float.equals compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f, which
        // keeps equals in step with Float.hashCode.
        return Float.valueOf(this.bias).equals(Float.valueOf(((HorizontalBias) obj).bias));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(bias=");
        return StringFormatter2.buildString(sb, this.bias, ')');
    }
}
