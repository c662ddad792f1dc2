package unnamed;

/** Size dimensions in pixels; UNDEFINED marks a dimension the target leaves open. */
public final class DimensionValue {
    public static final int UNDEFINED = -1;

    private DimensionValue() {
    }
}
