package unnamed;

/**
 * A curve point in completed coordinates, as field elements of ten limbs: the point whose X, Y and
 * Z it carries (a DataHolder holding them as primary, secondary and tertiary) and the factor T.
 */
public final class CompletedPoint {
    public final Object point;
    public final long[] factor;

    public CompletedPoint(Object point, long[] factor) {
        this.point = point;
        this.factor = factor;
    }
}
