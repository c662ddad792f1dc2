/*
 * List that also offers listeners, copying, indexed item access and a values view.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {
    void addListener(Listener l);

    ItemList copy();

    Object getItem(int i);

    List getValues();
}
