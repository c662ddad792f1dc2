package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks another iterator and gives only the elements that pass a test: those an ObjectFilter
 * accepts, or, for a FilteredIterable, those whose filter result equals its invert flag.
 */
public final class FilteredIterator implements Iterator {
    private final Iterator source;
    private final ObjectFilter predicate;
    private final FilteredIterable iterable;
    /** -1 next element not looked for yet, 0 none left, 1 nextItem holds it. */
    private int state = -1;
    private Object nextItem;

    public FilteredIterator(Iterator source, ObjectFilter predicate) {
        this.source = source;
        this.predicate = predicate;
        this.iterable = null;
    }

    public FilteredIterator(FilteredIterable iterable) {
        this.source = iterable.source.iterator();
        this.predicate = null;
        this.iterable = iterable;
    }

    private boolean passes(Object item) {
        if (iterable != null) {
            return ((Boolean) iterable.filter.invoke(item)).booleanValue() == iterable.invert;
        }
        return predicate.apply(item);
    }

    private void findNext() {
        while (source.hasNext()) {
            Object item = source.next();
            if (passes(item)) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            findNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        nextItem = null;
        state = -1;
        return item;
    }
}
