/*
 * Holds an immutable copy of the list given at construction. When the class loads, its static
 * initializer builds one holder over EmptyItemList.EMPTY and calls Constants2.keyFor with 0 and 1.
 */
package unnamed;

import java.util.List;

public final class SequenceHolder {
    public static final int ZERO;
    public final AbstractImmutableList items;

    static {
        ZERO = 0;
        ListCursor cursor = AbstractImmutableList.DEFAULT_CURSOR;
        SequenceHolder other = new SequenceHolder(EmptyItemList.EMPTY);
        Constants2.keyFor(0);
        Constants2.keyFor(1);
    }

    public SequenceHolder(List list) {
        this.items = AbstractImmutableList.copyOf(list);
    }
}
