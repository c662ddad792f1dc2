package unnamed;

/** The modifier element that sizes a node after a painter and draws the painter scaled by contentScale. */
public final class PainterElement implements UiModifier {
    public final Painter painter;
    public final ContentScaling contentScale;

    public PainterElement(Painter painter, ContentScaling contentScale) {
        this.painter = painter;
        this.contentScale = contentScale;
    }
}
