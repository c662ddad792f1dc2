package unnamed;

/** An item that a selection filter is asked about. */
public interface SelectionItem {
}
