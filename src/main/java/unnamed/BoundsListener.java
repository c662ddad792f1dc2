package unnamed;

public interface BoundsListener {
    /**
     * Called with the new bounds of a view.
     */
    void onBoundsChanged(PositionedView view, int left, int top, int right, int bottom);
}
