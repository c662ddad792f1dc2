package unnamed;

/** Float comparison that orders NaN and signed zeros consistently. */
public final class Floats {
    private Floats() {
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
