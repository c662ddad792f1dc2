/*
 * Walks a list with a cursor that sits between elements, at 0 before the first. next reads and
 * then moves right, while previous moves left and then reads, so calling one after the other
 * returns the same element. The three changing operations always throw.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks a list in both directions without changing it: add, set and remove are refused. */
public class ReadOnlyListIterator implements ListIterator<Object> {
    private final List list;
    private int position;

    public ReadOnlyListIterator(List list, int position) {
        BaseSpec.checkPositionIndexes(position, position, list.size());
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        // Reads the list's size on each call, so it follows the list's current length.
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
