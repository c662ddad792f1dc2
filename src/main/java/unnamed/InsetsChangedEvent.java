package unnamed;

/** Posted when the bottom bar moves: barTop is its top edge on screen (0 when there is none). */
public final class InsetsChangedEvent {
    public final int barTop;

    public InsetsChangedEvent(int barTop) {
        this.barTop = barTop;
    }

    /** The bar's top edge, as the catalogue lists read it. */
    public int getPosition() {
        return barTop;
    }
}
