package unnamed;

/** Hears a range of items being selected. */
public interface RangeSelectionListener {
    void updateRangeSelection(int startIndex, int endIndex, boolean selectAll);
}
