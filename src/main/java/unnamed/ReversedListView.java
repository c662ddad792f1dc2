package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** A read-only view of a list in reverse order. */
public final class ReversedListView extends AbstractList {
    public final List delegate;

    public ReversedListView(List delegate) {
        this.delegate = delegate;
    }

    /** The index in the underlying list of index in this view (and back). */
    public int reverseIndex(int index) {
        return delegate.size() - 1 - index;
    }

    @Override
    public Object get(int index) {
        return delegate.get(reverseIndex(index));
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Iterator iterator() {
        return new ReverseIterator(delegate.listIterator(delegate.size()));
    }
}
