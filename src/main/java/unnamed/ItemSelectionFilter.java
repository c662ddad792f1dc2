package unnamed;

/** Decides which items may be selected and hears of each item selected or deselected. */
public interface ItemSelectionFilter {
    boolean accepts(SelectionItem item);

    void onSelected(SelectionItem item, boolean selected);
}
