package unnamed;

import java.util.List;

/** Observes animated values and item lists: dispatch on a value change, onListsChanged on a list change. */
public interface Listener {
    void dispatch();

    void onListsChanged(List oldList, List newList);
}
