package unnamed;

/** Compares floats: -1, 0 or 1 as the first is smaller, equal or larger. */
public final class FloatComparator {
    private FloatComparator() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
