/*
 * Lazy iterable that keeps a source, a predicate and a boolean flag, and creates a
 * FilteredIterator over itself on each iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable implements IterableSource {
    public final SingleArgFunction filter;
    public final boolean invert;
    public final IterableSource source;

    public FilteredIterable(IterableSource sequence, boolean sendWhen, SingleArgFunction predicate) {
        this.source = sequence;
        this.invert = sendWhen;
        this.filter = predicate;
    }

    @Override
    public final Iterator iterator() {
        // A fresh iterator is created per call, so the sequence can be walked again as far as the
        // source allows.
        return new FilteredIterator(this);
    }
}
