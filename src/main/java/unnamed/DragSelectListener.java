package unnamed;

/** What a drag across a list asks of the list: which items can be selected, and checking a run of them. */
public interface DragSelectListener {
    boolean isSelectable(int position);

    void setRangeChecked(int from, int to, boolean checked);
}
