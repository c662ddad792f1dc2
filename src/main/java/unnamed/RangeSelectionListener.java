package unnamed;

/**
 * Hears a range of items being selected, and tells which items can be; as a drag-select listener
 * it checks a run of items through updateRangeSelection.
 */
public interface RangeSelectionListener extends DragSelectListener {
    void updateRangeSelection(int startIndex, int endIndex, boolean selectAll);

    boolean isEnabledAt(int position);

    @Override
    default boolean isSelectable(int position) {
        return isEnabledAt(position);
    }

    @Override
    default void setRangeChecked(int from, int to, boolean checked) {
        updateRangeSelection(from, to, checked);
    }
}
