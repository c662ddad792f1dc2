package unnamed;

/** Receives range selections made by dragging over a list, and says which items may be selected. */
public interface SelectionReceiver {
    void selectRange(int from, int to, boolean selected);

    boolean isItemEnabled(int position);
}
