package unnamed;

/** Reads and sets the checked state of the items of a list for a range selection. */
public interface RangeSelectCallback {
    boolean isItemUnchecked(int position);

    void setItemsChecked(int from, int to, boolean checked);
}
