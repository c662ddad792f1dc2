package unnamed;

/** The measure policy of a layout without children: it takes the smallest size its constraints allow. */
public final class EmptyMeasurePolicy {
    public static final EmptyMeasurePolicy instance = new EmptyMeasurePolicy();

    private EmptyMeasurePolicy() {
    }
}
