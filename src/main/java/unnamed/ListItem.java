package unnamed;

/** An item of a list row; its callback, when set, hears clicks on the row. */
public class ListItem {
    /** Told of a click on the row of an item, with the row's adapter position. */
    public interface Callback {
        void onItemClick(ListItem item, int position);
    }

    public Callback callback;
}
