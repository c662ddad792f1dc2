package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

/**
 * Walks the values of a generating CompositeIterable: first the one its source function gives,
 * then each next one its config function makes from the one before, until a value is null.
 */
public final class GeneratingIterator implements Iterator {
    private final CompositeIterable owner;
    /** -2 not started, -1 next value not made yet, 0 ended, 1 nextItem holds it. */
    private int state = -2;
    private Object nextItem;

    public GeneratingIterator(CompositeIterable owner) {
        this.owner = owner;
    }

    private void makeNext() {
        nextItem = state == -2 ? ((Function0) owner.source).invoke() : owner.config.invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            makeNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        state = -1;
        return item;
    }
}
