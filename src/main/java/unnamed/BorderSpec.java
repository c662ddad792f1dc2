package unnamed;

/** A border drawn around a shape: its width in dp and how it is painted. */
public final class BorderSpec {
    public final float width;
    public final PaintData paint;

    public BorderSpec(float width, PaintData paint) {
        this.width = width;
        this.paint = paint;
    }
}
