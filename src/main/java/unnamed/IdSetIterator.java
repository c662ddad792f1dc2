package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** Iterates over a copy of a set of node ids, so the set may change while it runs. */
public final class IdSetIterator implements Iterator<Object> {
    private final Iterator<Object> ids;

    public IdSetIterator(Collection<?> set) {
        this.ids = new ArrayList<Object>(set).iterator();
    }

    @Override
    public boolean hasNext() {
        return ids.hasNext();
    }

    @Override
    public Object next() {
        return ids.next();
    }
}
