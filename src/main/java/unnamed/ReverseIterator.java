package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** Walks a list from its end to its start, through a list iterator (delegate). */
public final class ReverseIterator implements Iterator {
    public final ListIterator delegate;

    public ReverseIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return this.delegate.previous();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }
}
