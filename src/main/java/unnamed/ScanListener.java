package unnamed;

/**
 * Role type of a listener of a list that is picked from (MultiCallbackAdapter takes it): an item
 * changed, whether an item may be checked, and a range checked or unchecked at once.
 */
public interface ScanListener {
    void onItemChanged(int position, Object item);

    boolean isItemChecked(int position);

    void setRangeChecked(int from, int to, boolean checked);
}
