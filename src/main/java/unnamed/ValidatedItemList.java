/*
 * Holds an index and a non-null list. isValid is true only when the list contains this object
 * itself, judged by the list's contains and this class's inherited equality.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValidatedItemList implements Validatable {
    public final int index;
    public final List items;

    public ValidatedItemList(int index, ArrayList items) {
        // getClass() throws a NullPointerException for a null list.
        items.getClass();
        this.index = index;
        this.items = items;
    }

    @Override
    public final boolean isValid() {
        return this.items.contains(this);
    }
}
