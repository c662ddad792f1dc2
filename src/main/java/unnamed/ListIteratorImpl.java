package unnamed;

import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzcl;

/**
 * A list iterator over a zzbw that is bounded by the list size captured at construction. The
 * cursor moves between 0 and that size.
 */
public final class ListIteratorImpl extends zzcl {
    public final int size;
    public int cursor;
    public final zzbw list;

    public ListIteratorImpl(zzbw source, int i) {
        super();
        int listSize = source.size();
        // The start index and size are passed to zzbj.b before they are stored.
        zzbj.b(i, listSize);
        // The size is read once. Later changes to the list's length do not move the end bound.
        this.size = listSize;
        this.cursor = i;
        this.list = source;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }
    public final boolean hasNext() {
        return cursor < size;
    }

    public final boolean hasPrevious() {
        return cursor > 0;
    }

    public final Object next() {
        if (!hasNext()) {
            ObjectDispatcher.throwNoSuchElement();
            return null;
        }
        // Returns the element at the cursor and then advances it. For a size of 3 and a cursor of
        // 2, next returns element 2, the cursor becomes 3, and hasNext turns false.
        return getElement(cursor++);
    }

    public final int nextIndex() {
        return cursor;
    }

    public final Object previous() {
        if (!hasPrevious()) {
            ObjectDispatcher.throwNoSuchElement();
            return null;
        }
        // The cursor moves back first and the element at the new position is returned. From cursor
        // 3 this gives element 2 and leaves the cursor at 2.
        int i = cursor - 1;
        cursor = i;
        return getElement(i);
    }

    public final int previousIndex() {
        return cursor - 1;
    }
}
