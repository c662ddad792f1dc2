/*
 * Wraps one long so it can be used as a map or set key, equal to any other holder with the same
 * value.
 */
package unnamed;

/** A boxed packed long value. */
public final class LongHolder {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // A null or non-LongHolder argument fails instanceof and is unequal.
        return other instanceof LongHolder && ((LongHolder) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
