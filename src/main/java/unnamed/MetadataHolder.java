package unnamed;

/** The bounds of a metadata overlay and the date pattern its dates are shown with. */
public final class MetadataHolder {
    public final IntBounds bounds;
    public final String datePattern;

    public MetadataHolder(IntBounds bounds, String datePattern) {
        this.bounds = bounds;
        this.datePattern = datePattern;
    }
}
