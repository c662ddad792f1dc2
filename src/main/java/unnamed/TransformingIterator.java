package unnamed;

import java.util.Iterator;

/** Walks the source of a transforming CompositeIterable, giving each value through its config function. */
public final class TransformingIterator implements Iterator {
    private final Iterator source;
    private final CompositeIterable owner;

    public TransformingIterator(CompositeIterable owner) {
        this.owner = owner;
        this.source = ((IterableSource) owner.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return owner.config.invoke(source.next());
    }
}
