/*
 * Wraps a dp length and compares it through Float.compare and Float.hashCode, so NaN equals NaN
 * while 0.0 and -0.0 differ.
 */
package unnamed;

/** A length in density-independent pixels. */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    /**
     * Using Float.compare rather than == keeps equals consistent with compareTo and hashCode.
     */
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** "Dp.Unspecified" for NaN, otherwise the value followed by ".dp". */
    public static String format(float value) {
        // For example, 1.5f gives "1.5.dp".
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DpValue && equal(value, ((DpValue) o).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
