package unnamed;

/**
 * Turns a drag over a grid into range selection. The item the drag starts on decides the
 * direction: a free item makes the drag select, an already selected one makes it deselect. Items
 * that the drag leaves again get the other state.
 */
public final class DragSelectProcessor {
    public final DragSelectListener handler;
    private boolean selecting = true;

    public DragSelectProcessor(DragSelectListener handler) {
        this.handler = handler;
    }

    public void onStart(int position) {
        selecting = handler.isSelectable(position);
        setItemState(position, position, selecting);
    }

    /** The range from..to entered (inRange) or left the dragged range. */
    public void onChange(int from, int to, boolean inRange) {
        setItemState(from, to, inRange == selecting);
    }

    public void onFinish(int position) {
        selecting = true;
    }

    public void setItemState(int from, int to, boolean checked) {
        handler.setRangeChecked(from, to, checked);
    }
}
